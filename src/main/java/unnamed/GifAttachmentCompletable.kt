/*
 * On subscribe, sends a locally built GIF message and records its attachment inside one database
 * transaction, then completes. The message is built first because its id links the attachment to
 * it. The file's size, name, path and the pair from getImageSize fill the GifContent.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message
import cu.todus.android.db.pojo.content.GifContent
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import java.io.File
import java.io.FileNotFoundException
import java.util.UUID

class GifAttachmentCompletable(
    val session: ClientSession,
    val file: File,
    val roomId: String,
    val isEncrypted: Boolean,
    val targetRoomId: String
) :
    CompletableOnSubscribe {
    override fun subscribe(it: CompletableEmitter) {
        // A missing path or a directory throws here, before anything is built or written.
        // Completable.create turns the thrown exception into onError.
        if (!file.exists() || !file.isFile) {
            throw FileNotFoundException()
        }

        val message: Message =
            Message.Builder().roomId(roomId).state(0).userSender(
                UserIdentity.encode(
                    session.owner.credential.username
                )
            ).build()

        val fp: Pair<Long, Long> = TimeFormatter.getImageSize(file.absolutePath)

        // A fresh random UUID identifies the attachment, and message.id ties it to the message.
        val attachment: Attachment =
            Attachment(
                UUID.randomUUID().toString(),
                message.id,
                GifContent(
                    null,
                    fp.first, fp.second, file.name, file.path, null, file.length(), ""
                ),
                1,
                7,
                isEncrypted
            )

        val transaction =
            GifAttachmentTransaction(
                session,
                targetRoomId,
                message,
                attachment
            )

        // Sending, inserting and registering run together inside runInTransaction.
        AppContainer.getInstance().database
            .runInTransaction(transaction)

        // This is reached only after the transaction returns.
        it.onComplete()
    }

}
