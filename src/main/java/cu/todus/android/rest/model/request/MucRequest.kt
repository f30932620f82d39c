/*
 * Request body listing group strings, which Gson sends under the key groups.
 */
package cu.todus.android.rest.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MucRequest(
    @Expose
    @SerializedName("groups")
    var groups: List<String>
)
