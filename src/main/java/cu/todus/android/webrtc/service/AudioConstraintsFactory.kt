/*
 * Builds a fresh audio constraint map on each call, setting five audio-processing keys to true.
 */
package cu.todus.android.webrtc.service

import unnamed.ConstraintKey
import unnamed.ConstraintMap

object AudioConstraintsFactory : Function0<ConstraintMap<ConstraintKey, Boolean>> {
    override fun invoke(): ConstraintMap<ConstraintKey, Boolean> {
        // Each call returns a new map, so a caller changing it leaves later results untouched.
        val constraintMap = ConstraintMap<ConstraintKey, Boolean>()
        constraintMap.put(ConstraintKey.DISABLE_AUDIO_PROCESSING, true)
        constraintMap.put(ConstraintKey.ECHO_CANCELLATION, true)
        constraintMap.put(ConstraintKey.ECHO_CANCELLATION_2, true)
        constraintMap.put(ConstraintKey.NOISE_SUPPRESSION, true)
        constraintMap.put(ConstraintKey.NOISE_SUPPRESSION_2, true)
        return constraintMap
    }
}
