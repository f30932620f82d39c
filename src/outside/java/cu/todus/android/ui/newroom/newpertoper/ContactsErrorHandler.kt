package cu.todus.android.ui.newroom.newpertoper

import unnamed.Logger

/**
 * Logs only, so the contact section keeps its last users.
 */
class ContactsErrorHandler(val logger: Logger.Tree): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        logger.e(error)
    }

}
