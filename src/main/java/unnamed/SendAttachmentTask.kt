/*
 * Runnable that passes a message to the session's sendMessage, inserts its attachment, then
 * registers the attachment with the session's attachment manager.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message
import java.io.File

class SendAttachmentTask(
    val message: Message,
    private val attachment: Attachment,
    val owner: ClientSession,
    file: File,
    extra: String,
    isRandom: Boolean,
    size: Long,
    private val roomId: String
) :
    Runnable {
    override fun run() {
        owner.sendMessage(roomId, message)
        AppContainer.instance.attachmentDao.insert(attachment)
        // The attachment is already stored before the manager receives it.
        owner.attachmentManager.addAttachment(attachment)
    }
}
