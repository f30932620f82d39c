/*
 * Sends a recorded audio file, with its length and message id, to a room through the client.
 */
package cu.todus.android.ui.rooms.chat

import java.io.File
import unnamed.ClientSession
import unnamed.sendAudioFile

class SendAudioAction (
    private val client: ClientSession,
    private val messageId: String,
    private val viewModel: ChatViewModel,
    private val roomId: String,
    private val file: File,
    private val length: Long
) {
    suspend operator fun invoke() {


        // The persistent flag comes from the current room, and when no room is loaded the audio is
        // sent as non-persistent.
        client.sendAudioFile(
            roomId,
            file,
            length, messageId, viewModel.getCurrentRoom()?.isPersistent ?: false
        )
    }
}
