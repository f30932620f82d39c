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

        subscribe.clientSession.saveLocalMessage(message)
        ClientSession.sendMessage(subscribe.clientSession,subscribe.jid,message)

        AppContainer.instance.databaseDao.insert(attachment)
    }
}
