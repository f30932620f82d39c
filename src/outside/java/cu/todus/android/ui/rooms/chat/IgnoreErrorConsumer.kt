package cu.todus.android.ui.rooms.chat

import unnamed.y00

/**
 * Every error, including null, is accepted and dropped without any effect.
 */
object IgnoreErrorConsumer : y00<Throwable> {
    override fun accept(t: Throwable?) {
        // Errors are ignored
    }
}
