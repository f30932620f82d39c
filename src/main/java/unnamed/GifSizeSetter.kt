/*
 * Measures the GIF at the emitted attachment's path and stores the pair's first value as width and
 * second as height in the held attachment. It writes only to memory, never to the DAO.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.pojo.content.GifContent
import io.reactivex.functions.Consumer

class GifSizeSetter(private val attachment: Attachment) : Consumer<Attachment> {
    override fun accept(f: Attachment) {
        val imageSize = TimeFormatter
            .getImageSize((f.content as GifContent).path)
        (attachment.content as GifContent).width = imageSize.first
        (attachment.content as GifContent).height = imageSize.second
    }
}
