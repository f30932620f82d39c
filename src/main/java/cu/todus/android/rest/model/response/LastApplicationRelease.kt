/*
 * Release response: an id, the latest release and a fixed address.
 */
package cu.todus.android.rest.model.response

class LastApplicationRelease(
    val id: Long,
    val last_release: LastRelease
){
    companion object{
        const val url = "https://www.apklis.cu/application/cu.todus.android"
    }
}
