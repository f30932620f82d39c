/*
 * On subscribe, builds a message for the room and a location attachment from the given content,
 * then saves both in one database transaction before completing. No file check is needed because
 * the content is supplied ready-made.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message
import cu.todus.android.db.pojo.content.LocationContent
import unnamed.CompletableEmitter
import unnamed.CompletableOnSubscribe
import java.util.UUID

class LocationAttachmentCompletable(
    val session: ClientSession,
    val roomId: String,
    val content: LocationContent,
    val targetRoomId: String
) :
    CompletableOnSubscribe {
    override fun subscribe(it: CompletableEmitter) {
        val message: Message =
            Message.Builder().roomId(roomId).state(0).userSender(
                UsernameEncoder.instance.encode(
                    session.owner.credential.username
                )
            ).build()
        // A random UUID identifies the attachment, and message.id links it to the message built
        // above.
        val attachment: Attachment =
            Attachment(
                UUID.randomUUID().toString(),
                message.id,
                content,
                2, 10
            )

        val transaction =
            LocationAttachmentTransaction(session, targetRoomId, message, attachment)

        // LocationAttachmentTransaction runs as one unit, so the message and the attachment are
        // stored together.
        AppContainer.getInstance().getDatabase()
            .runInTransaction(transaction)

        it.onComplete()
    }

}
