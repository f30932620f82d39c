/*
 * Sends an existing local sticker file to roomId on subscription: a content-less message from the
 * current user gets a StickerContent attachment, and StickerRunnable sends and stores both in one
 * database transaction before completion.
 */
package unnamed

import io.reactivex.CompletableOnSubscribe
import io.reactivex.CompletableEmitter
import cu.todus.android.AttachmentStorage
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message
import cu.todus.android.db.pojo.content.StickerContent
import java.io.File
import java.io.FileNotFoundException
import java.util.UUID

class StickerSubscribe(
        val clientSession: ClientSession,
        private val file: File,
        private val roomId: String,
        private val isSticker: Boolean,
        val jid: String
) : CompletableOnSubscribe {

    override fun subscribe(it: CompletableEmitter) {

        // A missing path or a directory aborts by throwing before any message exists, while
        // VoiceSubscribe reports the same case through onError instead.
        if(!file.exists() || !file.isFile){
            throw FileNotFoundException()
        }

        val message = Message.Builder()
                .roomId(this.roomId)
                .state(0)
                .userSender(UserIdentity.fromUsername(clientSession.owner.credential.username))
                .build()

        // The folder is empty for files directly in stickerDir or without a parent, and otherwise
        // it is the parent's name: stickerDir/cats/a.webp gives "cats", stickerDir/a.webp gives
        // "". The url and hash start empty, and size is the file length.
        val attachment = Attachment(UUID.randomUUID().toString(),message.id,
                StickerContent(
                    file.name,
                    if (AttachmentStorage.instance.stickerDir.absolutePath == file.parentFile?.absolutePath)
                        "" else file.parentFile?.name ?: "",
                    file.path,
                        size = file.length(),
                        url = "",
                        hash = ""
                ),
                2,13,
                isSticker
        )

        AppContainer.instance.database.runInTransaction(
                StickerRunnable(this,message,attachment)
        )

        it.onComplete()
    }
}
