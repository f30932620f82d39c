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
        owner.saveLocalMessage(message)
        ClientSession.notifyRoomMessage(owner, chatId, message)
        AppHolder.instance.databaseDao.insert(attachment)
    }
}
