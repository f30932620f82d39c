/*
 * Request body listing number strings, marked @Expose and sent under the key numbers.
 */
package cu.todus.android.rest.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RostersRequest(
    @Expose
    @SerializedName("numbers")
    var numbers: List<String>
)
