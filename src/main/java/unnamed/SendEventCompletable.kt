/*
 * Completable source that creates a message without text from the session's user jid, attaches the
 * event content, stores both through SaveEventMessageTask in one database transaction, and then
 * completes.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message
import cu.todus.android.db.pojo.content.EventContent
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import java.util.UUID

class SendEventCompletable(
    private val owner: ClientSession,
    private val roomId: String,
    private val content: EventContent,
    private val chatId: String
) : CompletableOnSubscribe {
    override fun subscribe(it: CompletableEmitter) {
        // Unlike the contact path, no content is set and the sender comes from userJid rather than
        // an encoded username.
        val message = Message.Builder()
            .roomId(roomId)
            .state(0)
            .userSender(owner.userJid())
            .build()

        val attachment = Attachment(
            UUID.randomUUID().toString(),
            message.id,
            content,
            2,
            8
        )
        AppContainer.getInstance().database.runInTransaction(
            SaveEventMessageTask(
                owner,
                chatId,
                message,
                attachment
            )
        )
        // Signalled only after runInTransaction returns without throwing.
        it.onComplete()
    }
}
