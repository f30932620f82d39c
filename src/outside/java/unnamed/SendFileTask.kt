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
    /**
     * Same order as the other sends: save and announce the message, insert the attachment, then
     * upload it.
     */
    override fun run() {
        owner.saveLocalMessage(message)
        ClientSession.notifyRoomMessage(owner, roomId, message)
        AppHolder.instance.databaseDao.insert(attachment)
        ClientSession.getAttachmentManager(owner).upload(attachment)
    }
}
