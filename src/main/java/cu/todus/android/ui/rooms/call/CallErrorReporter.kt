/*
 * Hands every throwable it receives to Logger.d and returns Unit.
 */
package cu.todus.android.ui.rooms.call

import unnamed.Logger

object CallErrorReporter : Function1<Throwable, kotlin.Unit> {
    override fun invoke(call: Throwable) {
        Logger.d(call)
    }
}
