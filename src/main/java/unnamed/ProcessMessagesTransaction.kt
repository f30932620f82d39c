package unnamed

import cu.todus.android.db.entity.Message

class ProcessMessagesTransaction(
    val session: ClientSession, val targetRoomId: String, val messages: List<Message>
) : Runnable {
    /**
     * Stores every message; the last one becomes the room's last message.
     */
    override fun run() {
        messages.forEach {
            session.sendMessage(targetRoomId, it)
        }
    }

}
