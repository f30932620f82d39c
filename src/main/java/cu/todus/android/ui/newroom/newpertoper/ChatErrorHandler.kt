/*
 * Error callback that logs the throwable at error level through the given Timber tree.
 */
package cu.todus.android.ui.newroom.newpertoper

import timber.log.Timber

class ChatErrorHandler(val logger: Timber.Tree): (Throwable)->Unit{
    override fun invoke(error: Throwable) {
        logger.e(error)
    }

}
