/*
 * Returns a new, empty constraint map with integer values and any key type.
 */
package cu.todus.android.webrtc.service

import unnamed.ConstraintMap

object IntegerMapFactory : Function0<ConstraintMap<*, Int>> {
    override fun invoke(): ConstraintMap<*, Int> {
        return ConstraintMap<Any?, Int>()
    }
}
