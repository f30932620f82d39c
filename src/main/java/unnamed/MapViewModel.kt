package unnamed

import androidx.lifecycle.ViewModel
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message
import cu.todus.android.db.pojo.content.LocationContent
import cu.todus.android.db.pojo.content.ReplyMsgContent
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.UUID

/**
 * The map screen's model: sends a picked location to a chat as a location message (an attachment of type 10, with
 * the quoted message's reply when there is one). The message is stored with its attachments in one transaction;
 * the session's send queue sends it.
 */
class MapViewModel(private val toDusAuth: ToDusAuth) : ViewModel() {

    fun sendLocation(roomId: String, content: LocationContent, replyMsgId: String?) {
        val session = toDusAuth.currentSession() ?: return
        // not tied to the screen: the message is stored even when the map closes at once
        Completable.fromAction {
            val message = Message.Builder().roomId(roomId).state(0).userSender(session.userJid()).build()
            val attachments = mutableListOf(Attachment(UUID.randomUUID().toString(), message.id, content, Attachment.UPLOADED, Attachment.TYPE_LOCATION))
            if (!replyMsgId.isNullOrEmpty()) {
                attachments += Attachment(UUID.randomUUID().toString(), message.id, ReplyMsgContent(replyMsgId), Attachment.UPLOADED, Attachment.TYPE_REPLY)
            }
            val app = AppContainer.getInstance()
            app.database.runInTransaction {
                session.sendMessage(roomId, message)
                app.attachmentDao.insertAll(attachments)
            }
        }.subscribeOn(Schedulers.io()).subscribe({}, { Logger.logError(it) })
    }
}
