/*
 * Makes the thumbnail eagerly inside apply, on the caller's thread, and wraps the resulting string
 * in a Single.
 */
package unnamed

import cu.todus.android.db.pojo.content.ImageContent
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.io.File

object ImageThumbnailCreator : Function<ImageContent, SingleSource<String>> {
    override fun apply(it: ImageContent): SingleSource<String> {
        return Single.just(TimeFormatter
               .createThumbnail(File(it.path)))
    }
}
