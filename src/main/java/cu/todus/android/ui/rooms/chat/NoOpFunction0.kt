/*
 * A shared no-argument function that does nothing, for optional callbacks.
 */
package cu.todus.android.ui.rooms.chat

object NoOpFunction0 : Function0<Unit> {
    override fun invoke() {}
}
