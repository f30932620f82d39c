/*
 * Writes the received URL into the attachment's AudioContent and updates the DAO row
 * synchronously, on whichever thread emits the URL.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.pojo.content.AudioContent
import io.reactivex.functions.Function

class AudioUrlSaver(private val attachment: Attachment) : Function<String, Unit> {
    override fun apply(it: String) {
        (attachment.content as AudioContent).url = it
        AppContainer.getInstance().attachmentDao.update(attachment)
    }
}
