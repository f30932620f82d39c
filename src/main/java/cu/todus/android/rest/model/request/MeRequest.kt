/*
 * Request body of alias, pictureUrl and description strings, each marked @Expose and sent under
 * its own property name.
 */
package cu.todus.android.rest.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MeRequest(
    @Expose
    @SerializedName("alias")
    var alias: String,
    @Expose
    @SerializedName("pictureUrl")
    var pictureUrl: String,
    @Expose
    @SerializedName("description")
    var description: String
    )
