/*
 * Makes the thumbnail eagerly inside apply, on the caller's thread, and wraps the resulting string
 * in a Single.
 */
package unnamed

import cu.todus.android.db.pojo.content.GifContent
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.io.File

object GifThumbnailCreator : Function<GifContent, SingleSource<String>> {
    override fun apply(it: GifContent): SingleSource<String> {
        val sized = TimeFormatter
            .createThumbnail(File(it.path))
        return Single.just(sized)
    }
}
