/*
 * Forwards each throwable passed to it to the Logger's e method.
 */
package cu.todus.android.ui.rooms.chat

import cu.todus.android.Logger

class ThrowableHandlerRefAlt(private val receiver: Logger) : (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        receiver.e(throwable)
    }
}
