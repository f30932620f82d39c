/*
 * Group payload: affiliation codes by user, group id, version and config.
 */
package cu.todus.android.rest.model.response.pojo

data class Muc(
    val aff: Map<String, Int> = emptyMap(),
    val muc: String = "",
    val version: String = "",
    val config: Map<String, String> = emptyMap(),
) {
}
