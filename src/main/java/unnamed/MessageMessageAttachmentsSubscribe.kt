/*
 * Single source that reads roomId's message-attachments view from messageDao on each subscription.
 */
package unnamed

import cu.todus.android.db.pojo.MessageAttachmentsView
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class MessageMessageAttachmentsSubscribe(private val roomId : String) : SingleOnSubscribe<MessageAttachmentsView> {
    override fun subscribe(it: SingleEmitter<MessageAttachmentsView>) {

        val contactAttachmentsList = AppContainer.instance.messageDao.getMessageAttachments(roomId)

        // A null DAO result becomes onError with a bare Exception instead of an empty success.
        contactAttachmentsList?.run {
            it.onSuccess(this)
        }?:it.onError(Exception())
    }
}
