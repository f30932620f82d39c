/*
 * Sends the message to the target room, inserts the attachment row, then registers the attachment
 * with the session's manager.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message

class GifAttachmentTransaction(val session: ClientSession, val targetRoomId: String, val message: Message, val attachment: Attachment) :
    Runnable {
    override fun run() {
        session.sendMessage(targetRoomId, message)
        AppContainer.getInstance().attachmentDao.insert(attachment)
        session.attachmentManager.addAttachment(attachment)
    }
}
