/*
 * Request body holding a list of user strings, with no Gson annotations.
 */
package cu.todus.android.rest.model.request

class LastRequest(
    var users: List<String>
)
