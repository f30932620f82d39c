/*
 * Maps the connectivity service's active network to one of two values, read fresh on each
 * fromContext call.
 */
package cu.todus.android.xmpp.connection

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device has a usable network right now.
 */
enum class NetworkState {
    CONNECTED,
    NOT_CONNECTED;

    companion object {
        @JvmStatic
        fun fromContext(context: Context): NetworkState {
            // A missing service, no active network, or a network that is not connected all give
            // NOT_CONNECTED.
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            return if (manager?.activeNetworkInfo?.isConnected == true) CONNECTED else NOT_CONNECTED
        }
    }
}
