/*
 * Payload pairing a username with a Long value named last.
 */
package cu.todus.android.rest.model.response.pojo

class User(
    val username: String,
    val last: Long
){
}
