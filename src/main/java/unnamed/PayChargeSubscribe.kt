/*
 * Builds an outgoing payment-charge message for roomId on subscription: the message carries the
 * text content and the current user as sender, and a new attachment holds a PayChargeContent built
 * from the JSON charge. PayChargeRunnable sends and stores them in one database transaction before
 * the Completable completes.
 */
package unnamed

import io.reactivex.CompletableOnSubscribe
import io.reactivex.CompletableEmitter
import com.google.gson.Gson
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message
import cu.todus.android.db.pojo.content.PayChargeContent
import cu.todus.android.wallet.model.Charge
import java.util.UUID

class PayChargeSubscribe(
        val clientSession: ClientSession,
        private val roomId: String,
        private val content: String,
        private val json: String,
        val jid: String
) : CompletableOnSubscribe {

    override fun subscribe(it: CompletableEmitter) {

        val message = Message.Builder()
                .roomId(this.roomId)
                .state(0)
                .userSender(UserIdentity.fromUsername(clientSession.owner.credential.username))
                .content(this.content)
                .build()

        // Gson maps json onto Charge, whose payMethod, title, amount and card fill the attachment.
        val charge = Gson().fromJson(json, Charge::class.java)

        val attachment = Attachment(UUID.randomUUID().toString(),message.id,
            PayChargeContent(charge.payMethod,charge.title,charge.amount,charge.card),
            2,17)

        AppContainer.instance.database.runInTransaction(
                PayChargeRunnable(this,message,attachment)
        )

        it.onComplete()
    }
}
