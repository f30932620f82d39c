/*
 * Casts the attachment's content to ImageContent and creates its thumbnail.
 * subscribeOn(Schedulers.io()) moves the subscription onto the IO scheduler, and with it the eager
 * thumbnail work in the downstream flatMap.
 */
package unnamed

import io.reactivex.schedulers.Schedulers

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.pojo.content.ImageContent
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object ImageThumbnailLoader : Function<Attachment, SingleSource<String>> {
    override fun apply(it: Attachment): SingleSource<String> {
        return Single.just(it.content)
            .cast(ImageContent::class.java)
            .subscribeOn(Schedulers.io())
            .flatMap(ImageThumbnailCreator)
    }
}
