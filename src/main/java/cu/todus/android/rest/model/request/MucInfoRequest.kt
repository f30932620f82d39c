/*
 * Request body with one shareid string, marked @Expose and sent under the key shareid.
 */
package cu.todus.android.rest.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MucInfoRequest(
    @Expose
    @SerializedName("shareid")
    var shareid: String
    )
