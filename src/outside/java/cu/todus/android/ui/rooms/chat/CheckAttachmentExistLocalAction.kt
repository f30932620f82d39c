/*
 * Hands one attachment to the client's updateAttachmentState and does nothing else, so its result
 * depends entirely on the client.
 */
package cu.todus.android.ui.rooms.chat

import cu.todus.android.db.entity.Attachment
import unnamed.ClientSession

class CheckAttachmentExistLocalAction (
    private val client: ClientSession,
    private val viewModel: ChatViewModel,
    private val attachment: Attachment
) {
    suspend operator fun invoke() {
        client.updateAttachmentState(
            attachment
        )
    }
}
