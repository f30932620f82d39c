/*
 * Runnable that, for each message in the list, passes it to the session's sendMessage and inserts
 * a new attachment carrying the shared emoji content.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message
import cu.todus.android.db.pojo.content.EmojiContent
import java.util.UUID

class SaveEmojiMessagesTask(
    private val owner: ClientSession,
    private val chatId: String,
    private val content: EmojiContent,
    val list: List<Message>
) : Runnable {
    override fun run() {
        // map serves only as a loop here; its result list is discarded.
        list.map {
            owner.sendMessage(chatId, it)
            // Each attachment gets a fresh random id and is linked to its message through it.id.
            val attachment = Attachment(
                UUID.randomUUID().toString(),
                it.id,
                content,
                2,
                11
            )
            AppContainer.instance.attachmentDao.insert(attachment)

        }
    }
}
