package cu.todus.android.rest.model.response

import cu.todus.android.db.entity.User
import cu.todus.android.rest.model.BaseResponse

/** The registered users found among the numbers asked for; contacts may be null when the server sent none. */
class RostersResponse(
    success: String, message: String?, error: String?, errorType: String?,
    val contacts: List<User>?
) : BaseResponse(success, message, error, errorType)
