/*
 * Switches the device's connectivity for the start command: the shadowed ConnectivityManager gets
 * a connected Wi-Fi network or none, and a connectivity broadcast follows.
 */
package cu.todus.android.host

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/** The device's connectivity (Robolectric's ConnectivityManager): `network off` / `network on` (Wi-Fi), with the broadcast the system sends. */
object Network {
    fun command(state: String) {
        // Any other word throws an IllegalStateException, which the start command's loop prints.
        val on = when (state) { "on" -> true; "off" -> false; else -> error("network on or off") }
        val app = RuntimeEnvironment.getApplication()
        // Off is modelled as no active network at all (null).
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(if (!on) null else
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // Sent only after the state is set, so receivers that query the manager see the new state.
        @Suppress("DEPRECATION")
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }
}
