package cu.todus.android.rest.model.response

import cu.todus.android.rest.model.BaseResponse
import cu.todus.android.rest.model.response.pojo.MucInfo

/** The group behind a share id. */
class InfoMucResponse(
    success: String, message: String?, error: String?, errorType: String?,
    val muc: MucInfo
) : BaseResponse(success, message, error, errorType)
