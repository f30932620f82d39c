/*
 * Error callback that writes the throwable to the given Timber tree at error level.
 */
package cu.todus.android.ui.newroom.newpertoper

import timber.log.Timber

class ContactsErrorHandler(val logger: Timber.Tree): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        logger.e(error)
    }

}
