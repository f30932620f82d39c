/*
 * Completable source that builds a message from the given text, room and sender, pairs it with a
 * contact attachment, saves both in one database transaction through SaveContactMessageTask, then
 * completes.
 */
package unnamed

import io.reactivex.CompletableOnSubscribe
import io.reactivex.CompletableEmitter
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message
import cu.todus.android.db.pojo.content.ContactContent
import java.util.UUID

class SendContactCompletable(
    private val session: ClientSession,
    private val roomId: String,
    private val text: String,
    private val content: ContactContent,
    private val chatId: String
) : CompletableOnSubscribe {
    override fun subscribe(it: CompletableEmitter) {
        // The sender is the encoded username from the session owner's credential; the message is
        // built for roomId but sent to chatId.
        val message = Message.Builder()
            .roomId(roomId)
            .state(0)
            .userSender(UserIdentity.encode(session.owner.credential.username))
            .content(text)
            .build()

        // The attachment takes a random UUID and is linked to the message through message.id.
        val attachment = Attachment(
            UUID.randomUUID().toString(),
            message.id,
            content,
            2,
            6
        )
        AppContainer.instance.database.runInTransaction(
            SaveContactMessageTask(
                session,
                chatId,
                message,
                attachment
            )
        )
        // Reached only if runInTransaction returns without throwing.
        it.onComplete()
    }
}
