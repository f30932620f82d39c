package unnamed

import unnamed.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function

object FileUrlResultMapper : Function<Pair<UploadResult, String>, MaybeSource<Pair<String, String>>> {
    override fun apply(it: Pair<UploadResult, String>): MaybeSource<Pair<String, String>> {
        // Only status 2 is accepted. Any other status becomes an error carrying no message.
        return if (it.first.status == 2) {
            // The second element of the pair passes through unchanged.
            Maybe.just("" to it.second)
        } else {
            Maybe.error(Exception())
        }
    }
}
