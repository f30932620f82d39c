package cu.todus.android.ui.newroom.newpertoper

import unnamed.Logger

/**
 * Logs only, so the toolbar subtitle keeps its last count.
 */
class CountErrorHandler(val logger: Logger.Tree) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        logger.e(error)
    }
}
