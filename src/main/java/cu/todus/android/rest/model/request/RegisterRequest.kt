/*
 * Request body of username, name, clientToken and code; the fields are private, so only Gson's
 * reflection reads them.
 */
package cu.todus.android.rest.model.request

import com.google.gson.annotations.SerializedName

class RegisterRequest(
    @SerializedName("username")
    private val username: String,
    @SerializedName("name")
    private val name: String,
    @SerializedName("clientToken")
    private val clientToken: String,
    @SerializedName("code")
    private val code: String
)
