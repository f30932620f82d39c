/*
 * Request body carrying a single integer type, which defaults to zero.
 */
package cu.todus.android.rest.model.request

class FileUserRequest(
    val type: Int = 0
)
