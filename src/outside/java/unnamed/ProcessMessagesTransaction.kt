package unnamed

import cu.todus.android.db.entity.Message

class ProcessMessagesTransaction(
    val session: ClientSession, val targetRoomId: String, val messages: List<Message>
) : Runnable {
    /**
     * Saves every message first, then sends a single notification for the whole batch.
     */
    override fun run() {
        messages.forEach {
            session.saveLocalMessage(it)
        }
        session.notifyMessageSaved(targetRoomId, yu.S(messages))
    }

}
