package unnamed

import cu.todus.android.AttachmentStorage
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.pojo.content.FileContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.net.URL

/**
 * Fetches incoming attachments the app keeps at once (voice notes): the file store URL is signed by
 * the chat server, the file lands where AttachmentStorage keeps its kind, and the attachment row then
 * says DOWNLOADED with its path. A failure leaves the row as it was.
 */
class DownloadManager(private val session: ClientSession) {

    fun download(attachment: Attachment) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val content = attachment.content as FileContent
                val signed = session.todusXmpp.fetchUrlContent(content.url)
                if (signed.isBlank()) return@launch
                val file = AttachmentStorage.getInstance().destinationFor(attachment)
                file.parentFile?.mkdirs()
                URL(signed).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                content.path = file.path
                attachment.state = Attachment.DOWNLOADED
                AppContainer.getInstance().attachmentDao.update(attachment)
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }
}
