/*
 * Saves the message locally, notifies the target room that it was saved, and then inserts the
 * attachment row.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message

class LocationAttachmentTransaction(
    val session: ClientSession,
    val targetRoomId: String,
    val message: Message,
    val attachment: Attachment
) :
    Runnable {
    override fun run() {
        session.saveLocalMessage(message)
        session.notifyMessageSaved(targetRoomId, message)
        AppContainer.getInstance().getDatabaseDao().insert(attachment)
    }
}
