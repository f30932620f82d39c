/*
 * Runnable that passes a message to the session's sendMessage for the room, inserts its
 * attachment, and registers it with the attachment manager.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message
import java.io.File

class SendFileTask(
    val message: Message,
    private val attachment: Attachment,
    val owner: ClientSession,
    file: File,
    extra: String,
    isVoice: Boolean,
    private val roomId: String
) : Runnable {
    override fun run() {
        owner.sendMessage(roomId, message)
        AppContainer.instance.attachmentDao.insert(attachment)
        // The manager receives the attachment only after it has been inserted.
        owner.attachmentManager.addAttachment(attachment)
    }
}
