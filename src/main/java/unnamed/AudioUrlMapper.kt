/*
 * Ignores the upload result and returns the get URL of the slot it was built with.
 */
package unnamed

import cu.todus.android.rest.model.response.FileResponse
import io.reactivex.functions.Function

class AudioUrlMapper(private val result: FileResponse.FileResult) : Function<UploadResult, String> {
    override fun apply(it: UploadResult): String {
        return result.get
    }
}
