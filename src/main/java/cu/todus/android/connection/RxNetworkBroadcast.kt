/*
 * Turns Android connectivity-change broadcasts into an RxJava stream of a coarse network category.
 * getNetworkType reads the active network from ConnectivityManager and maps it to Wi-Fi, mobile or
 * not connected. networkBroadcast gives each subscriber its own receiver, which calls
 * getNetworkType on every CONNECTIVITY_ACTION broadcast and emits the result.
 */
package cu.todus.android.connection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class RxNetworkBroadcast(private val context: Context) {

    enum class NetworkType {
        TYPE_WIFI,
        TYPE_MOBILE,
        TYPE_NOT_CONNECTED
    }

    companion object {
        fun getNetworkType(context: Context): NetworkType {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            // A null active network, or one of any type other than Wi-Fi or mobile, falls through
            // to TYPE_NOT_CONNECTED.
            networkInfo?.let {
                if (it.type == ConnectivityManager.TYPE_WIFI)
                    return NetworkType.TYPE_WIFI

                if (it.type == ConnectivityManager.TYPE_MOBILE)
                    return NetworkType.TYPE_MOBILE
            }

            return NetworkType.TYPE_NOT_CONNECTED
        }
    }

    fun networkBroadcast(): Observable<NetworkType> {
        return Observable.create(object : ObservableOnSubscribe<NetworkType> {
            override fun subscribe(e: ObservableEmitter<NetworkType>) {
                // Each subscription registers its own receiver and unregisters it when disposed.
                val current = (object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) {
                        // Re-reads the current active network instead of reading the intent's
                        // extras.
                        e.onNext(getNetworkType(context))
                    }
                })
                // Values reach the emitter only through onReceive, and the stream never completes
                // on its own.
                context.registerReceiver(current, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
                e.setCancellable { context.unregisterReceiver(current) }
            }
        })
    }

}
