/*
 * A no-op () -> Unit for places that need a callback but have no action.
 */
package cu.todus.android.ui.rooms.chat

object EmptyAction : () -> Unit {
    override operator fun invoke() = Unit
}
