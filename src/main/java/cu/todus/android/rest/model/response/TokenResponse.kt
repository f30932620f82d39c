/*
 * Response pairing a token string with an expiry value held as a Long.
 */
package cu.todus.android.rest.model.response

class TokenResponse (
        val token: String,
        val expire: Long
)
