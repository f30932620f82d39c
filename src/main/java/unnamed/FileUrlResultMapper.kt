package unnamed

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function

object FileUrlResultMapper : Function<Pair<UploadResult, String>, MaybeSource<Pair<String, String>>> {
    override fun apply(it: Pair<UploadResult, String>): MaybeSource<Pair<String, String>> {
        // Only status 2 is accepted. Any other status becomes an error carrying no message.
        return if (it.first.status == UploadResult.DONE) {
            // The uploaded file's URL is both the picture and its thumbnail (no thumbnail is made apart).
            Maybe.just(it.second to it.second)
        } else {
            Maybe.error(Exception())
        }
    }
}
