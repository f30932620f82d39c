/*
 * Supplies milliseconds since boot, including deep sleep, from SystemClock.elapsedRealtime.
 */
package cu.todus.android.webrtc.service

import android.os.SystemClock

object ElapsedClockSupplier : Function0<Long> {
    override fun invoke(): Long {
        return SystemClock.elapsedRealtime()
    }
}
