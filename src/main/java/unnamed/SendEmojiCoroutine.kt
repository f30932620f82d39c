/*
 * Suspending routine that first ensures the room, then splits the trimmed text into messages
 * sharing the same entities, and saves them with one emoji attachment each through
 * SaveEmojiMessagesTask in a single transaction.
 */
package unnamed

import cu.todus.android.db.entity.Message
import cu.todus.android.db.pojo.content.EmojiContent
import cu.todus.android.db.pojo.messageentity.MessageEntity
import java.util.Date

class SendEmojiCoroutine(
    private val owner: ClientSession,
    private val roomId: String,
    private val text: String?,
    private val reactions: List<MessageEntity>,
    private val content: EmojiContent,
    private val chatId: String
) {
    suspend fun run() {
        owner.ensureRoom(roomId)
        // date is incremented per chunk so messages get distinct, rising createAt values: 9000
        // characters give chunks of 4000, 4000 and 1000 at t, t+1 and t+2.
        var date = Date().time
        // long texts are split into messages of at most 4000 characters
        val list = text!!.trim().chunked(4000).map {
            Message.Builder()
                .createAt(date++)
                .content(it)
                .roomId(roomId)
                .userSender(UserIdentity.encode(owner.owner.credential.username))
                .state(0)
                .messageEntities(reactions.toMutableList())
                .build()
        }
        AppContainer.instance.database.runInTransaction(SaveEmojiMessagesTask(owner, chatId, content, list))
    }
}
