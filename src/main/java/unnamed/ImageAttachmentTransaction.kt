/*
 * Sends the message to the target room, persists the attachment, then hands it to the session's
 * attachment manager, in that order.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message

class ImageAttachmentTransaction(
    val session: ClientSession,
    val targetRoomId: String,
    val message: Message,
    val attachment: Attachment
) : Runnable {
    override fun run() {
        session.sendMessage(targetRoomId, message)
        AppContainer.getInstance().attachmentDao.insert(attachment)
        session.attachmentManager.addAttachment(attachment)
    }
}
