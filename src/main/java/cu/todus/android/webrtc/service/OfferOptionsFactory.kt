/*
 * Builds new SDP offer options on each call, asking to receive audio and video and requesting an
 * ICE restart.
 */
package cu.todus.android.webrtc.service

import unnamed.ConstraintMap
import unnamed.SdpConstraint

object OfferOptionsFactory : Function0<ConstraintMap<SdpConstraint, Boolean>> {
    override fun invoke(): ConstraintMap<SdpConstraint, Boolean> {
        val constraintMap = ConstraintMap<SdpConstraint, Boolean>()
        constraintMap.put(SdpConstraint.OFFER_TO_RECEIVE_AUDIO, true)
        constraintMap.put(SdpConstraint.OFFER_TO_RECEIVE_VIDEO, true)
        // Every map built here carries the ICE restart flag.
        constraintMap.put(SdpConstraint.ICE_RESTART, true)
        return constraintMap
    }
}
