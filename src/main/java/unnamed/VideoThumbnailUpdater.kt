/*
 * Ensures a video attachment has a thumbnail before upload. A null or empty thumbnail is built
 * through VideoThumbnailCreator on the subscribing thread and stored in the held attachment, and
 * the input is then emitted unchanged. Otherwise the input passes straight through.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.pojo.content.VideoContent
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import kotlin.concurrent.thread

class VideoThumbnailUpdater(private val attachment: Attachment) : Function<Attachment, SingleSource<Attachment>> {
    override fun apply(f: Attachment): SingleSource<Attachment> =
        if ((f.content as VideoContent).thumbnail.isNullOrEmpty()) {
            Single.just(f.content)
                .cast(VideoContent::class.java)
                .flatMap(VideoThumbnailCreator)
                .map {
                    (attachment.content as VideoContent).thumbnail = it
                    // The DAO write is fire-and-forget on a new thread; the chain continues
                    // without waiting for it.
                    thread {
                        AppContainer.getInstance().attachmentDao.update(attachment)
                    }
                    f
                }
        } else {
            Single.just(f)
        }
}
