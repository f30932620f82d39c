/*
 * Sends a PublicationContent to roomId on subscription as a message with no content set, from the
 * session's own jid, plus one new attachment keyed to that message's id. PublicationRunnable sends
 * the message and stores the attachment in one database transaction, then the Completable
 * completes.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message
import cu.todus.android.db.pojo.content.PublicationContent
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import java.util.UUID

class PublicationSubscribe(
    val clientSession: ClientSession,
    private val roomId: String,
    private val content: PublicationContent,
    val jid: String
) : CompletableOnSubscribe {

    override fun subscribe(it: CompletableEmitter) {

        val message = Message.Builder()
            .roomId(this.roomId)
            .state(0)
            .userSender(clientSession.userJid())
            .build()

        val attachment = Attachment(UUID.randomUUID().toString(),message.id,
            content,
            2,12)

        AppContainer.getInstance().database.runInTransaction(
            PublicationRunnable(this,message,attachment)
        )

        it.onComplete()
    }
}
