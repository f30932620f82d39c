/*
 * Report body naming a message, its id and the reported user; cause and description default to
 * empty.
 */
package cu.todus.android.rest.model.request

class ReportMessageRequest(
    val message: String,
    val idmessage: String,
    val reporteduser: String,
    val cause: String = "",
    val description: String = ""
)
