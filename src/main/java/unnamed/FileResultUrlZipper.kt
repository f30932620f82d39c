/*
 * Pairs each upload result with the get field of the FileResult captured at construction.
 */
package unnamed

import cu.todus.android.rest.model.response.FileResponse
import io.reactivex.functions.Function

class FileResultUrlZipper(private val result: FileResponse.FileResult) :
    Function<UploadResult, Pair<UploadResult, String>> {
    override fun apply(it: UploadResult): Pair<UploadResult, String> {
        return it to result.get
    }
}
