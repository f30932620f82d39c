/*
 * Open request body that carries a username and password under those exact JSON keys.
 */
package cu.todus.android.rest.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class BaseRequest(
    @Expose
    @SerializedName("username")
    val username: String,
    @Expose
        @SerializedName("password")
        val password: String
)
