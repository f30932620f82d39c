/*
 * Copies a Calendar's month, day of month and year into a DateSnapshot, passed in that order.
 */
package unnamed;

import androidx.annotation.CheckResult;

import java.util.Calendar;

public final class CalendarSnapshot {
    @CheckResult
    public static final DateSnapshot snapshot(Calendar $this$snapshot) {
        Intrinsics.f($this$snapshot, "$this$snapshot");
        return new DateSnapshot(CalendarFields.getMonth($this$snapshot), CalendarFields.getDayOfMonth($this$snapshot), CalendarFields.getYear($this$snapshot));
    }
}
