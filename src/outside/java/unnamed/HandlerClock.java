/*
 * Declares two long time readings, a ScheduledTask factory taking a Looper and a nullable
 * callback, shutdown, and a shared DefaultTimeSource as DEFAULT.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

public interface HandlerClock
{
    long currentTimeMillis();

    long elapsedRealtime();

    ScheduledTask createHandler(Looper looper, @Nullable Handler.Callback callback);

    void shutdown();

    HandlerClock DEFAULT = new DefaultTimeSource();
}
