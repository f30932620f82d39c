/*
 * Ensures an image attachment has a thumbnail before upload. A null or empty thumbnail is
 * generated through ImageThumbnailLoader and stored in the held attachment, and the input is then
 * emitted unchanged; otherwise the input passes straight through.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.pojo.content.ImageContent
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import kotlin.concurrent.thread

class ImageThumbnailUpdater(private val attachment: Attachment) : Function<Attachment, SingleSource<Attachment>> {
    override fun apply(f: Attachment): SingleSource<Attachment> =
        if ((f.content as ImageContent).thumbnail.isNullOrEmpty()) {
            Single.just(f)
                .flatMap(ImageThumbnailLoader)
                .map {
                    (attachment.content as ImageContent).thumbnail = it
                    // The DAO write is fire-and-forget on a new thread; the chain continues
                    // without waiting for it.
                    thread {
                        AppContainer.getInstance().attachmentDao
                            .update(attachment)
                    }
                    f
                }
        } else {
            Single.just(f)
        }
}
