/*
 * Open base class for REST replies: a required success string, plus message, error and errorType
 * that default to empty.
 */
package cu.todus.android.rest.model

open class BaseResponse(
    var success: String, var message: String? = "", var error: String? = "", var errorType: String? = "",
)
