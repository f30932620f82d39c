/*
 * Consumer for doOnSuccess: stores the URL in the attachment's FileContent and updates the DAO row
 * synchronously on the emitting thread.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.pojo.content.FileContent
import io.reactivex.functions.Consumer

class FileUrlSaver(private val attachment: Attachment) : Consumer<String> {
    override fun accept(it: String) {
        (attachment.content as FileContent).url = it
        AppContainer.getInstance().attachmentDao.update(attachment)
    }
}
