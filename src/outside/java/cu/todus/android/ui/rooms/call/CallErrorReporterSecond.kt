/*
 * Passes any throwable it receives straight to Logger.d, returning Unit.
 */
package cu.todus.android.ui.rooms.call

import unnamed.Logger

object CallErrorReporterSecond : Function1<Throwable, kotlin.Unit> {
    override fun invoke(call: Throwable) {
        Logger.d(call)
    }
}
