/*
 * Mutable holder for one Cursor, which starts null; the ResultHolder argument is ignored.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    private CursorHolder() {
    }

    public CursorHolder(ResultHolder holder) {
        this();
    }
}
