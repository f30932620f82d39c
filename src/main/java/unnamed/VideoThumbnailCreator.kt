/*
 * Grabs a mini-kind frame from the video with ThumbnailUtils, then passes that bitmap and the
 * video file to TimeFormatter to get the thumbnail string.
 */
package unnamed

import android.media.ThumbnailUtils
import android.provider.MediaStore
import cu.todus.android.db.pojo.content.VideoContent
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.io.File

object VideoThumbnailCreator : Function<VideoContent, SingleSource<String>> {
    override fun apply(it: VideoContent): SingleSource<String> {
        // A null frame makes the non-null assertion throw, which the enclosing flatMap turns into
        // an error.
        return Single.just(TimeFormatter
               .createThumbnailFromBitmap(ThumbnailUtils.createVideoThumbnail(
                   File(it.path).toString(),
                   MediaStore.Video.Thumbnails.MINI_KIND
               )!!,
                   File(it.path)))
    }
}
