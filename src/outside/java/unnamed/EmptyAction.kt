/*
 * Action whose run does nothing, for callbacks needing no completion work.
 */
package unnamed

import unnamed.Action

object EmptyAction : Action {
    override fun run() {
    }
}
