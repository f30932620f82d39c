/*
 * Request naming a room, with message ids that default to empty and a limit that defaults to 10.
 */
package cu.todus.android.rest.model.request

class InboxMessagesRequest(
    var ids: List<String> = listOf(),
    var limit: Int = 10,
    var room: String
)
