/*
 * Writes the received URL into the attachment's VideoContent and updates the DAO row synchronously
 * on the emitting thread.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.pojo.content.VideoContent
import io.reactivex.functions.Function

class VideoUrlSaver(private val attachment: Attachment) : Function<String, Unit> {
    override fun apply(it: String) {
        (attachment.content as VideoContent).url = it
        AppContainer.getInstance().attachmentDao.update(attachment)
    }
}
