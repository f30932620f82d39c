package cu.todus.android.ui.newroom.newgroupinfo

import unnamed.Logger

/**
 * Only logs the error; nothing is rethrown or shown to the user.
 */
class NewGroupInfoErrorHandler(private val logger: Logger.Tree) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        logger.e(error)
    }
}
