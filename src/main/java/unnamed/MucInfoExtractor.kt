/*
 * Unwraps the muc field of an InfoMucResponse so the chain continues with the MucInfo itself.
 */
package unnamed

import cu.todus.android.rest.model.response.InfoMucResponse
import cu.todus.android.rest.model.response.pojo.MucInfo
import io.reactivex.functions.Function

object MucInfoExtractor : Function<InfoMucResponse, MucInfo> {
    override fun apply(it: InfoMucResponse): MucInfo {
        return it.muc
    }
}
