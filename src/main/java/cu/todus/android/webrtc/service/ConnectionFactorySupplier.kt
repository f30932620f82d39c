/*
 * Returns the signaling client held by the ToDusAuth instance, which may be null.
 */
package cu.todus.android.webrtc.service

import unnamed.SignalingClient
import unnamed.ToDusAuth

object ConnectionFactorySupplier : Function0<SignalingClient?> {
    override fun invoke(): SignalingClient? {
        return ToDusAuth.getInstance().signalingClient()
    }
}
