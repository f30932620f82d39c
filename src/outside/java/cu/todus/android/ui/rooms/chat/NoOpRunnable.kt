package cu.todus.android.ui.rooms.chat

import unnamed.Action

/**
 * Shared do-nothing Action for callers that require one.
 */
object NoOpRunnable : Action {
    override fun run() {}
}
