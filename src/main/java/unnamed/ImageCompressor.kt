/*
 * Shrinks large images before upload and points the held attachment at the compressed copy, with
 * its new path and byte length. That change is persisted on a separate thread, and the input is
 * emitted either way.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.pojo.content.ImageContent
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.io.File
import kotlin.concurrent.thread

class ImageCompressor(private val attachment: Attachment) : Function<Attachment, SingleSource<Attachment>> {
    override fun apply(f: Attachment): SingleSource<Attachment> {
        // Only non-empty paths above 500,000 bytes are compressed: a 600,000-byte image goes
        // through ImageResizer, while one of exactly 500,000 bytes passes unchanged.
        return if ((f.content as ImageContent).path.isNotEmpty()
            && (f.content as ImageContent).size > 500_000
        ) {
            ImageResizer
                .compress(File((f.content as ImageContent).path))
                .map { compressed ->
                    (attachment.content as ImageContent).path = compressed.path
                    (attachment.content as ImageContent).size = compressed.length()
                    thread {
                        AppContainer.getInstance().attachmentDao.update(attachment)
                    }
                    f
                }
        } else {
            Single.just(f)
        }
    }
}
