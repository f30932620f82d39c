package cu.todus.android.ui.rooms.chat

import android.widget.Toast
import cu.todus.android.DirectoryPaths
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Room
import cu.todus.android.rest.model.response.pojo.StickerPack
import cu.todus.android.storage.ToDusInstanceStateStorage
import cu.todus.proto.ApiProto
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppHolder
import unnamed.ClientSession
import unnamed.FileDownloader
import unnamed.ObservableLiveData
import unnamed.StickerManager
import unnamed.StickerPackApi
import unnamed.ZipUtil
import unnamed.s2
import unnamed.wy3

class ChatViewModel {

    suspend fun deleteMessage(
        clientSession: ClientSession,
        selectedMessages: List<Any>,
        messageDeleted: ObservableLiveData<Boolean>,
        deleteError: ObservableLiveData<Exception>
    ) {
        // Failures are reported through deleteError instead of being thrown; messageDeleted is
        // posted only when deleteMessages returns normally.
        try {
            clientSession.deleteMessages(selectedMessages)
            messageDeleted.postValue(true)
        } catch (e: Exception) {
            deleteError.postValue(e)
        }
    }

    fun cancelDownload(clientSession: ClientSession, attachment: Attachment) {
        clientSession.cancelAttachment(attachment)
    }

    fun copySticker(stickerId: String) {
        // Toasts must be shown on the main thread, so each one is launched there while this method
        // keeps working on the caller's thread.
        GlobalScope.launch(Dispatchers.Main) {
            val context = AppHolder.getInstance().context
            Toast.makeText(
                context,
                context.resources.getString(2131951889),
                Toast.LENGTH_LONG
            ).show()
        }
        val downloader = FileDownloader()
        try {
            // blockingGet holds the calling thread until the pack info arrives; a failure is
            // thrown here and handled by the catch below.
            val pack: ApiProto.GetPackInfoResp = StickerPackApi().getPackInfo(stickerId).blockingGet()
            val stickerPack = StickerPack(
                pack.name,
                pack.title,
                pack.thumb
            )
            val tmpDir = DirectoryPaths.getInstance().directoryTmp
            val dir = File(tmpDir, stickerId)
            // Appending the separator rejects ids that resolve to tmpDir itself, to a sibling
            // sharing its prefix, or outside it, before anything is written.
            if (!dir.canonicalPath.startsWith(tmpDir.canonicalPath + File.separator)) {
                throw IllegalArgumentException("Invalid sticker id: $stickerId")
            }
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val zipFile = File(dir, "pack.zip")
            // The download location comes from the pack name returned by the server, not from
            // stickerId.
            val url = URL("https://stickers.example/${pack.name}/pack.zip")
            if (downloader.download(url, zipFile)) {
                // Unpack the downloaded archive into the temporary directory
                ZipUtil.extract(
                    zipFile.absolutePath,
                    DirectoryPaths.getInstance().directoryTmp.absolutePath
                )
                // The pack is stored only after the download and extraction both succeed; if
                // extraction throws, nothing is stored.
                ToDusInstanceStateStorage.getInstance().addStickerPack(stickerPack)
                // Runs only after the new pack has been stored.
                StickerManager.reset()
                GlobalScope.launch(Dispatchers.Main) {
                    val context = AppHolder.getInstance().context
                    Toast.makeText(
                        context,
                        context.resources.getString(2131951888),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                GlobalScope.launch(Dispatchers.Main) {
                    val context = AppHolder.getInstance().context
                    Toast.makeText(
                        context,
                        context.resources.getString(2131951641),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } catch (e: Exception) {
            // Every failure ends here: it is logged and a toast is shown, and nothing is rethrown
            // to the caller.
            wy3.b(e)
            GlobalScope.launch(Dispatchers.Main) {
                val context = AppHolder.getInstance().context
                Toast.makeText(
                    context,
                    context.resources.getString(2131951887),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    object NoOpRunnable1 : s2 {
        override fun run() {}
    }

    object NoOpRunnable2 : s2 {
        override fun run() {}
    }

    object NoOpRunnable3 : s2 {
        override fun run() {}
    }

    object NoOpRunnable4 : s2 {
        override fun run() {}
    }

    object NoOpRunnable5 : s2 {
        override fun run() {}
    }

    suspend fun sendVideo(
        clientSession: ClientSession,
        room: Room?,
        uId: String,
        videoUri: java.io.File,
        duration: Long,
        caption: String
    ) {
        // A null room is sent as non-persistent.
        val persistent = room?.isPersistent ?: false
        clientSession.sendVideoMessage(uId, videoUri, duration, caption, persistent)
    }

    /**
     * Reenvía un mensaje a [chatId].
     */
    fun forward(clientSession: ClientSession, msgUId: String, chatId: String) {
        clientSession.forwardMessage(msgUId, chatId)
    }

    class ErrorLogRef1(private val tree: wy3.b) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            tree.e(throwable)
        }
    }

    class ErrorLogRef2(private val tree: wy3.b) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            tree.e(throwable)
        }
    }
}
