/*
 * Data class whose private username and clientToken Gson serializes under the given keys.
 */
package cu.todus.android.rest.model.request

import com.google.gson.annotations.SerializedName

data class VerifyPhoneNumberRequest(
    @SerializedName("username")
    private val username: String,
    @SerializedName("clientToken")
    private val clientToken: String
)
