package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message

class PublicationRunnable(
    private val subscribe: PublicationSubscribe,
    private val message: Message,
    private val attachment: Attachment
) : Runnable {

    /**
     * The message is saved and sent before the attachment row referencing its id is inserted.
     */
    override fun run() {

        // stored as its room's last message; the send queue sends it
        subscribe.clientSession.sendMessage(subscribe.jid, message)

        AppContainer.getInstance().attachmentDao.insert(attachment)
    }
}
