/*
 * RxJava Action that, when run, deletes the attachment with the stored id.
 */
package unnamed

import io.reactivex.functions.Action

class DeleteAttachmentAction (private val id : String): Action{

    override fun run() {
        AppContainer.instance.attachmentDao.delete(id)
    }
}
