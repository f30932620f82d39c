/*
 * Runnable that saves a message locally, sends it to jid, inserts its attachment through
 * databaseDao and finally enqueues that attachment on the session's attachment queue, so the queue
 * sees an attachment already inserted.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message
import java.io.File

class ChannelSaveRunnable (
    private val message: Message,
    private val attachment: Attachment,
    private val clientSession: ClientSession,
    file: File,
    roomId: String,
    isVoice: Boolean,
    duration: Long,
    private val jid: String
) : Runnable {


    override fun run() {
        clientSession.saveLocalMessage(message)

        ClientSession.sendMessage(clientSession,jid,message)

        AppContainer.instance.databaseDao.insert(attachment)

        ClientSession.attachmentQueue(clientSession).enqueue(attachment)
    }

}
