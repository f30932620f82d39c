package cu.todus.android.ui.newroom.newpertoper

import unnamed.Logger

/**
 * Logs a failed addUser; the chat then does not open.
 */
class ChatErrorHandler(val logger: Logger.Tree): (Throwable)->Unit{
    override fun invoke(error: Throwable) {
        logger.e(error)
    }

}
