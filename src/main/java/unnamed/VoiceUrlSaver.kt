/*
 * Writes the received URL into the attachment's VoiceContent and updates the DAO row synchronously
 * on the emitting thread.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.pojo.content.VoiceContent
import io.reactivex.functions.Function

class VoiceUrlSaver(private val attachment: Attachment) : Function<String, Unit> {
    override fun apply(it: String) {
        (attachment.content as VoiceContent).url = it
        AppContainer.getInstance().attachmentDao.update(attachment)
    }
}
