package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message

class SaveEventMessageTask(
    private val owner: ClientSession,
    private val chatId: String,
    val message: Message,
    private val attachment: Attachment
) : Runnable {
    /**
     * Same steps as the contact task; SendEventCompletable runs it in one transaction.
     */
    override fun run() {
        // stored as its room's last message; the send queue sends it
        owner.sendMessage(chatId, message)
        AppContainer.getInstance().attachmentDao.insert(attachment)
    }
}
