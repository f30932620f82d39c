/*
 * Builds a new peer connection constraint map on each call, enabling DTLS-SRTP key agreement, CPU
 * overuse detection and payload padding.
 */
package cu.todus.android.webrtc.service

import unnamed.ConstraintMap
import unnamed.PeerConnectionConstraint

object DtlsConstraintsFactory : Function0<ConstraintMap<PeerConnectionConstraint, Boolean>> {
    override fun invoke(): ConstraintMap<PeerConnectionConstraint, Boolean> {
        // Each call makes a new map, so callers may add keys freely.
        val constraintMap = ConstraintMap<PeerConnectionConstraint, Boolean>()
        constraintMap.put(PeerConnectionConstraint.DTLS_SRTP_KEY_AGREEMENT_CONSTRAINT, true)
        constraintMap.put(PeerConnectionConstraint.GOOG_CPU_OVERUSE_DETECTION, true)
        constraintMap.put(PeerConnectionConstraint.GOOG_PAYLOAD_PADDING, true)
        return constraintMap
    }
}
