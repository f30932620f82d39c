package unnamed

import cu.todus.android.db.pojo.messageentity.MessageEntity
import io.reactivex.Completable

/*
 * What a notification's actions do in the session (DirectReplyIntent): mark a room read, answer in it.
 */

/** The room counts as viewed now: its unread messages from others are marked shown and their senders told. */
fun ClientSession.loadRoomMessages(roomId: String) {
    val since = lastViewByRoomStorage().getLastViewByRoom(roomId)
    lastViewByRoomStorage().setLastViewByRoom(roomId)
    val app = AppContainer.getInstance()
    sendDisplayMessage(app.messageDao.getMessagesSince(roomId, since).mapNotNull { it.message }.filter { it.state < 3 })
    app.messageDao.markAllAsRead(roomId, userJid())
}

/** A text written in [roomId] (a reply to [replyId] when set), queued like one typed in the chat. */
fun ClientSession.sendMessage(text: String, entities: List<MessageEntity>?, roomId: String, replyId: String?): Completable =
    Completable.fromAction { sendMessageWithEntities(text, entities ?: emptyList(), roomId, replyId, null, false, emptyList()) }
