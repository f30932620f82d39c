/*
 * Serializes each message view to JSON with Gson and passes it, the room id and the sender to
 * MessageSender; a missing message or sender becomes an empty string.
 */
package unnamed

import com.google.gson.Gson
import cu.todus.android.db.entity.Message
import cu.todus.android.db.pojo.MessageAttachmentsView

class MessageJsonMapper(val roomId: String): h01<MessageAttachmentsView, ay> {
     override fun apply(it: MessageAttachmentsView): ay {
        return MessageSender().send(
            Gson().toJson(it),
            roomId,
            it.message?.userSender?:"")
    }

}
