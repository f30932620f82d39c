/*
 * Runnable that saves a message locally, then updates attachments through ClientSession with
 * roomId and the attachments view, taking the with-room update when isPriv is true and the
 * without-room update otherwise.
 */
package unnamed

import cu.todus.android.db.entity.Message
import cu.todus.android.db.pojo.MessageAttachmentsView

class MessageUpdateRunnable(
    private val message : Message,
    private val clientSession: ClientSession,
    private val isPriv: Boolean,
    messageId: String,
    private val roomId: String,
    private val messageAttachmentsView: MessageAttachmentsView
) : Runnable {


    override fun run() {
        clientSession.saveLocalMessage(message)

        if(isPriv)
            ClientSession.updateAttachmentsWithRoom(clientSession,roomId,messageAttachmentsView)
        else
            ClientSession.updateAttachmentsWithoutRoom(clientSession,roomId,messageAttachmentsView)
    }
}
