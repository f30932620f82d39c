package unnamed

import cu.todus.android.db.entity.Attachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Fetches incoming attachments the app keeps at once (voice notes) with the app's AttachmentDownloader: the file store
 * URL is signed by the chat server, the file lands where AttachmentStorage keeps its kind, and the attachment row then
 * says DOWNLOADED with its path. A failure leaves the row as it was.
 */
class DownloadManager(private val session: ClientSession) {

    fun download(attachment: Attachment) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                AttachmentDownloader().downloadAttachment(attachment).blockingAwait()
                attachment.state = Attachment.DOWNLOADED
                AppContainer.getInstance().attachmentDao.update(attachment)
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }
}
