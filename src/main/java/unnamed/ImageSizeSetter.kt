/*
 * Measures the image at the emitted attachment's path and stores the pair's first value as width
 * and second as height in the held attachment. It writes only to memory, never to the DAO.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.pojo.content.ImageContent
import io.reactivex.functions.Consumer

class ImageSizeSetter(private val attachment: Attachment) : Consumer<Attachment> {
    override fun accept(f: Attachment) {
        val imageSize = TimeFormatter
            .getImageSize((f.content as ImageContent).path)
        (attachment.content as ImageContent).width = imageSize.first
        (attachment.content as ImageContent).height = imageSize.second
    }
}
