package unnamed

import io.reactivex.Maybe
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import cu.todus.android.db.entity.Message
import cu.todus.android.db.pojo.MessageAttachmentsView
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.MessageItemRoomPojo
import io.reactivex.Flowable

/**
 * messages table (implemented by MessagesDao_Impl).
 */
@Dao
interface MessagesDao {
    fun insertMessage(message: Message)
    fun findById(id: String): Message?
    /** One message with its sender and attachments, as the message list shows it (a reply's quote); empty when absent. */
    fun getMessageItemById(id: String): Maybe<MessageItemListView>
    fun getLastMessage(roomId: String): Message?
    fun getDeletedMessages(): LiveData<List<MessageAttachmentsView>>
    fun deleteMessages(ids: Array<String>)
    fun getMessagesByRoom(roomId: String): DataSource.Factory<Int, MessageItemListView>
    fun updateMessage(message: Message)
    fun updateState(id: String, state: Int, userSender: String)
    fun getMessageAttachments(id: String): MessageAttachmentsView?
    fun observeAttachments(): Flowable<List<MessageAttachmentsView>>
    fun deleteRoomMessages(roomId: String)
    fun getMessagesSince(roomId: String, since: Long): List<MessageItemRoomPojo>
    /** The room's messages from others that were received but not yet shown (the unread ones). */
    fun countUnread(roomId: String, userId: String): Int
    /** How many of the messages [ids] are from someone else than [userId]. */
    fun countFromOthers(ids: List<String>, userId: String): Int
    /** The room's unread messages from others count as shown. */
    fun markAllAsRead(roomId: String, userId: String)
    /** The newest message from others in the room that was shown, or null. */
    fun getLastReadMessageId(roomId: String, userId: String): String?
}
