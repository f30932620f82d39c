/*
 * Logs any throwable passed to it as an error on the supplied Timber tree.
 */
package cu.todus.android.ui.newroom.newpertoper

import timber.log.Timber

class CountErrorHandler(val logger: Timber.Tree) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        logger.e(error)
    }
}
