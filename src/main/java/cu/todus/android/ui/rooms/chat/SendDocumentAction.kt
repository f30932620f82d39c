/*
 * Sends a file to a room as a document message under the given message id.
 */
package cu.todus.android.ui.rooms.chat

import java.io.File
import unnamed.ClientSession
import unnamed.sendFileMessage

class SendDocumentAction (
    private val client: ClientSession,
    private val messageId: String,
    private val viewModel: ChatViewModel,
    private val roomId: String,
    private val file: File
) {
    suspend operator fun invoke() {
        // The persistent flag follows the current room, and defaults to false when the view model
        // has no room.
        client.sendFileMessage(
            roomId,
            file,
            messageId, viewModel.getCurrentRoom()?.isPersistent ?: false
        )
    }
}
