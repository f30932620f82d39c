/*
 * Logs each throwable it is invoked with as an error on the supplied Timber tree.
 */
package cu.todus.android.ui.newroom.newgroupinfo

import timber.log.Timber

class NewGroupInfoErrorHandler(private val logger: Timber.Tree) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        logger.e(error)
    }
}
