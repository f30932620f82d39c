/*
 * Sends or stores a text message for the session; ensureRoom always runs first. With no msgId and
 * no recipients, the trimmed content is split into stored messages inside one transaction. With a
 * msgId and no recipients, the content goes to that id. Otherwise it goes to each recipient, and
 * msgId is ignored.
 */
package unnamed

import cu.todus.android.db.entity.Message
import cu.todus.android.db.pojo.messageentity.MessageEntity
import java.util.ArrayList
import java.util.Date
import java.util.UUID

fun ClientSession.processMessage(
    roomId: String,
    msgId: String?,
    recipients: List<String?>,
    content: String,
    entities: List<MessageEntity>,
    targetRoomId: String,
    silent: Boolean,
) {
    ensureRoom(roomId)
    if (msgId == null && recipients.isEmpty()) {
        // Dividing into pieces here and saving them to local database
        var time = Date().time
        val msgs: MutableList<Message> = ArrayList()
        // For example, 9000 characters give pieces of 4000, 4000 and 1000, with createAt values
        // time, time+1 and time+2 so they keep their order. msgId is null here, so each piece gets
        // its own random id. Content that is empty after trimming yields no messages.
        for (piece in content.trim().chunked(4000)) {
            msgs.add(
                Message.Builder()
                    .id(msgId ?: UUID.randomUUID().toString())
                    .content(piece)
                    .createAt(time++).roomId(roomId).userSender(
                        UserIdentity.encode(owner.credential.username)
                    )
                    .state(0)
                    .messageEntities(entities.toList()).build()
            )
        }
        val transaction = ProcessMessagesTransaction(this, targetRoomId, msgs)
        AppContainer.getInstance().database.runInTransaction(transaction)
        return
    } else if (recipients.isEmpty() && msgId != null) {
        sendMessageToRoom(msgId, content, silent)
    } else {
        // Sending message to each recipient
        recipients.forEach {
            // Recipient entries may be null and are passed on unchanged.
            sendMessageToRoom(it, content, silent)
        }
    }
}
