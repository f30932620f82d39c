package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message
import cu.todus.android.db.pojo.content.EventContent
import java.util.UUID

class SendEventCompletable(
    private val owner: ClientSession,
    private val roomId: String,
    private val content: EventContent,
    private val chatId: String
) : wx {
    override fun a(it: xw) {
        // No content is set on the message; the event payload travels in the attachment.
        val message = Message.Builder()
            .roomId(roomId)
            .state(0)
            .userSender(UsernameEncoder.encode(owner.owner.credential.username))
            .build()

        val attachment = Attachment(
            UUID.randomUUID().toString(),
            message.id,
            content,
            2,
            8
        )
        AppHolder.instance.database.runInTransaction(
            SaveEventMessageTask(
                owner,
                chatId,
                message,
                attachment
            )
        )
        // onComplete fires only if the transaction returns without throwing.
        it.onComplete()
    }
}
