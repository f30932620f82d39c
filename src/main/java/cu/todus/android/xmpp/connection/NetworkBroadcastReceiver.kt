/*
 * Pushes the current network state into an Rx stream on every broadcast it receives.
 */
package cu.todus.android.xmpp.connection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import io.reactivex.ObservableEmitter

class NetworkBroadcastReceiver : BroadcastReceiver() {

    /**
     * Set this before registering the receiver, or onReceive throws.
     */
    lateinit var emitter: ObservableEmitter<NetworkState>


    override fun onReceive(context1: Context, intent: Intent) {
            emitter.onNext(NetworkState.fromContext(context1))
    }

}
