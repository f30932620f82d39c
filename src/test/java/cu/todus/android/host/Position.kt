package cu.todus.android.host

import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The device's position (the start command's `position <lat> <lon>`): its GPS and network providers (Robolectric's
 * LocationManager shadow) report it as their last known location and, as a receiver does, four times a second to the
 * listeners the app registered (a listener that asked for a minimum distance hears of it once).
 */
object Position {
    private var here: Pair<Double, Double>? = null
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val fix = object : Runnable {
        override fun run() {
            val (lat, lon) = here ?: return
            val device = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
            mapOf(LocationManager.GPS_PROVIDER to 5f, LocationManager.NETWORK_PROVIDER to 30f).forEach { (provider, accuracy) ->
                device.setProviderEnabled(provider, true)
                device.simulateLocation(Location(provider).apply {
                    latitude = lat; longitude = lon; this.accuracy = accuracy
                    time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                })
            }
            handler.postDelayed(this, 250)
        }
    }

    fun set(lat: Double, lon: Double) {
        here = lat to lon
        handler.removeCallbacks(fix)
        fix.run()
    }
}
