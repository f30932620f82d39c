/*
 * For each message in list order, saves it locally and then notifies the room before moving to the
 * next.
 */
package unnamed

import cu.todus.android.db.entity.Message

class MessagesSaveTransaction(
    val session: ClientSession,
    val roomId: String,
    val messages: List<Message>
) : Runnable {
    override fun run() {
        messages.forEach {
            session.saveLocalMessage(it)
            session.notifyMessageSaved(roomId, it)
        }
    }
}
