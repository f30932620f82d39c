/*
 * Runnable that passes a message to the session's sendMessage for the chat, then inserts its
 * attachment; SendContactCompletable runs it inside a database transaction.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message

class SaveContactMessageTask(
    private val owner: ClientSession,
    private val chatId: String,
    val message: Message,
    private val attachment: Attachment
) : Runnable {
    override fun run() {
        owner.sendMessage(chatId, message)
        AppContainer.instance.attachmentDao.insert(attachment)
    }
}
