/*
 * Takes the attachment's content and casts it to GifContent, where a mismatch errors the Single.
 * It then hands the content to GifThumbnailCreator, which runs on the subscribing thread.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.pojo.content.GifContent
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object GifThumbnailLoader : Function<Attachment, SingleSource<String>> {
    override fun apply(it: Attachment): SingleSource<String> {
        return Single.just(it.content)
            .cast(GifContent::class.java)
            .flatMap(GifThumbnailCreator)
    }
}
