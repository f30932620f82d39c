package unnamed

import androidx.lifecycle.LiveData
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.MarkerAction
import cu.todus.android.db.entity.Message
import cu.todus.android.db.entity.User
import cu.todus.android.db.entity.UserRoomJoin
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.content.AudioContent
import cu.todus.android.db.pojo.content.ContactContent
import cu.todus.android.db.pojo.content.Content
import cu.todus.android.db.pojo.content.DeletedContent
import cu.todus.android.db.pojo.content.EditedContent
import cu.todus.android.db.pojo.content.EmojiContent
import cu.todus.android.db.pojo.content.EventContent
import cu.todus.android.db.pojo.content.FileContent
import cu.todus.android.db.pojo.content.ForwardedContent
import cu.todus.android.db.pojo.content.ReplyMsgContent
import cu.todus.android.db.pojo.content.PublicationContent
import cu.todus.android.db.pojo.content.VideoContent
import cu.todus.android.db.pojo.messageentity.MessageEntity
import io.reactivex.Completable
import io.reactivex.CompletableOnSubscribe
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import java.io.File
import java.util.UUID

/*
 * What the chat screen asks of the session (ChatViewModel's calls): messages are written to the database as the
 * user's, with state 0, by the send pieces (ImageAttachmentCompletable, VoiceSubscribe, ...), and the
 * session's send queue sends them (MessageStanzaBuilder turns a reply, an edit or a deletion attachment into its
 * stanza part); the other side applies edits and deletions to its copy.
 */

private val app get() = AppContainer.getInstance()

/**
 * Runs a send (its piece stores the message as the room's last one) in one transaction with the reply's quote: the
 * quoted message [replyId] as the message's type-9 attachment, none for an empty id.
 */
private fun ClientSession.withReply(roomId: String, replyId: String?, send: () -> Unit) = app.database.runInTransaction {
    send()
    val quoted = if (replyId.isNullOrEmpty()) null else app.messageDao.findById(replyId)
    if (quoted != null) app.attachmentDao.insert(Attachment(UUID.randomUUID().toString(), app.roomDao.getRoom(roomId)!!.msgId,
        ReplyMsgContent(quoted.id, quoted.userSender == userJid()), Attachment.DOWNLOADED, 9))
}

private fun ClientSession.send(roomId: String, replyId: String?, piece: CompletableOnSubscribe): Completable =
    Completable.fromAction { withReply(roomId, replyId) { Completable.create(piece).blockingAwait() } }

private fun ClientSession.newMessage(roomId: String): Message = Message.Builder().roomId(roomId).state(0).userSender(userJid()).build()

/**
 * The text the user wrote: a new message (a reply when [replyId] is set), the new version of the user's message
 * [editId], or, with [retract], the deletion for everyone of the messages [ids] (their text becomes [text]).
 */
fun ClientSession.sendMessageWithEntities(
    text: String,
    entities: List<MessageEntity>,
    roomUID: String,
    replyId: String?,
    editId: String?,
    retract: Boolean,
    ids: List<String>
) {
    io.reactivex.schedulers.Schedulers.io().scheduleDirect { writeText(text, entities, roomUID, replyId, editId, retract, ids) }
}

private fun ClientSession.writeText(
    text: String, entities: List<MessageEntity>, roomUID: String, replyId: String?, editId: String?, retract: Boolean, ids: List<String>
) {
    if (retract) {
        ids.mapNotNull { app.messageDao.findById(it) }.filter { it.userSender == userJid() }.forEach { old ->
            old.content = text
            old.messageEntities = emptyList()
            old.state = 0
            app.database.runInTransaction {
                applyMessageChange(old)
                app.attachmentDao.insert(Attachment(UUID.randomUUID().toString(), old.id, DeletedContent(), Attachment.DOWNLOADED, 16))
            }
        }
        return
    }
    if (text.isBlank()) return
    val old = editId?.let { app.messageDao.findById(it) }
    if (old != null && old.userSender == userJid()) {
        old.content = text
        old.messageEntities = entities
        old.state = 0
        app.database.runInTransaction {
            applyMessageChange(old)
            app.attachmentDao.insert(Attachment(UUID.randomUUID().toString(), old.id, EditedContent(), Attachment.DOWNLOADED, 15))
        }
        return
    }
    withReply(roomUID, replyId) { processMessage(roomUID, null, emptyList(), text, entities, roomUID, false) }
}

/** Sends [content] to [roomId] as a new text (processMessage's sends to a room or to each recipient). */
fun ClientSession.sendMessageToRoom(roomId: String?, content: String, silent: Boolean) {
    processMessage(roomId ?: return, null, emptyList(), content, emptyList(), roomId, silent)
}

/** A text made only of emoji: sent with its emoji attachment, which tells the other side how big to draw it. */
fun ClientSession.sendEmojiMessage(uid: String, emoji: EmojiContent, text: String, entities: List<MessageEntity>, replyId: String?) {
    io.reactivex.schedulers.Schedulers.io().scheduleDirect {
        withReply(uid, replyId) { runBlocking { SendEmojiCoroutine(this@sendEmojiMessage, uid, text, entities, emoji, uid).run() } }
    }
}

/** Pins [text] as the group's pinned message (an empty text removes the pin): a room setting every member gets. */
suspend fun ClientSession.sendReply(roomId: String, text: String): Boolean =
    todusXmpp.updateUserStatus(roomId, text)

/** Read markers: the other side's messages shown here are marked displayed, and the senders are told. */
fun ClientSession.sendDisplayMessage(list: List<Message>) {
    val markers = list.filter { it.userSender != userJid() && UserIdentity.acceptsMarkers(it.roomId) }.map {
        it.state = 3
        app.messageDao.updateMessage(it)
        MarkerAction(UUID.randomUUID().toString(), it.id, if (UserIdentity.isGroup(it.roomId)) "${it.roomId}/${it.userSender}" else it.userSender, MarkerAction.DISPLAYED)
    }
    if (markers.isNotEmpty()) sendMarkers(markers)
}

/** Deletes the messages here only (delete for me); [complete] or [error] tells how it went. */
fun ClientSession.forwardMessage(messages: List<String>, complete: ObservableLiveData<Boolean>, error: ObservableLiveData<Exception>) {
    try {
        deleteMessages(messages)
        complete.postValue(true)
    } catch (e: Exception) {
        error.postValue(e)
    }
}

/** Deletes the messages (ids) here only. */
fun ClientSession.deleteMessages(selected: List<Any>) {
    app.messageDao.deleteMessages(selected.map { it.toString() }.toTypedArray())
}

fun ClientSession.deleteMessage(roomId: String, messageId: String) {
    if (app.messageDao.findById(messageId)?.roomId == roomId) deleteMessages(listOf(messageId))
}

/** Sends a copy of message [msgUId] to room [chatId], marked as forwarded from its author (off the caller's thread). */
fun ClientSession.forwardMessage(msgUId: String, chatId: String) {
    Single.create(MessageMessageAttachmentsSubscribe(msgUId)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe({ view ->
        // the original's reply, forward, edit and deletion marks stay behind
        view.attachments = view.attachments.filterNot { AttachmentType9Predicate(it) || Type14Filter(it) || AttachmentType15Predicate(it) || it.type == 16 } +
            Attachment(UUID.randomUUID().toString(), msgUId, ForwardedContent(view.message!!.userSender), Attachment.DOWNLOADED, 14)
        app.database.runInTransaction(SaveMessageWithAttachments(view, UUID.randomUUID().toString(), this, chatId))
    }, { Logger.logError(it) })
}

/** The user's chats whose name contains [filter] (any case), as the share screen lists them. */
suspend fun ClientSession.getRoomsList(filter: String): List<cu.todus.android.db.pojo.RoomItemView> =
    app.roomDao.getRoomItemsWithUnread(userJid()).filter { it.getName().contains(filter, ignoreCase = true) }

fun ClientSession.isBlockedUser(uid: String): Boolean = ignoredSenders()[uid] == true || app.roomDao.getRoom(uid)?.blocked == true

/** Blocks (or unblocks) the chat: its messages are no longer taken in. */
fun ClientSession.setContactBlocked(blocked: Boolean, uid: String) {
    app.roomDao.setBlocked(uid, blocked)
}

/** The users of the room whose name contains [query] (the user's own entry left out), for mentions. */
fun ClientSession.searchUsers(query: String, roomId: String): List<User>? =
    app.userRoomJoinDao.getRoomUsers(roomId).filter { it.uid != userJid() && it.name.contains(query, ignoreCase = true) }

fun ClientSession.getRoomJoinLive(roomId: String): LiveData<UserRoomJoin> = app.userRoomJoinDao.observeJoin(roomId, userJid())

fun ClientSession.getUserRoomJoin(roomId: String): UserRoomJoin? = app.userRoomJoinDao.getJoin(roomId, userJid())

fun ClientSession.getUserFlow(id: String): Flowable<User?> = Flowable.fromCallable { app.userRoomJoinDao.getUser(id) ?: User(id) }

fun ClientSession.getRoomContents(roomId: String): Single<List<Content>> = app.roomDao.getAttachmentContents(roomId)

/** The group's member count and share link (its share id, made if it has none). */
fun ClientSession.getRoomStatus(roomId: String): Single<Pair<Int, String>> = Single.fromCallable {
    Pair(runBlocking { app.userRoomJoinDao.countAffiliated(roomId) }, todusXmpp.getRoomLink(roomId))
}

/** Reports the message to the chat server's moderation. */
fun ClientSession.reportMessages(messageId: String): Completable = Completable.fromAction {
    val answer = todusXmpp.getConnection().createStanzaCollectorAndSend(ReportMessageRequest(messageId)).nextResultOrThrow<org.jivesoftware.smack.packet.IQ>()
    if (answer.type == org.jivesoftware.smack.packet.IQ.Type.error) throw AppException("report refused")
}

/** Reports a message to the chat server (set app:report, the message's id in its id attribute). */
class ReportMessageRequest(private val messageId: String) : AppStatusIq("app:report") {
    init {
        type = Type.set
    }

    override fun writeQuery(xml: IQChildElementXmlStringBuilder) {
        xml.attribute("id", messageId)
        xml.setEmptyElement()
    }
}

fun ClientSession.downloadAttachment(attachment: Attachment) = downloadManager().download(attachment)

fun ClientSession.retryAttachment(attachment: Attachment) {
    if (attachment.state == Attachment.NOT_DOWNLOAD || attachment.state == Attachment.DOWNLOADING) downloadAttachment(attachment)
    else startUpload(attachment)
}

/** Puts a failed or cancelled upload back in the queue (state 0). */
fun ClientSession.startUpload(attachment: Attachment) {
    attachment.state = 0
    app.attachmentDao.update(attachment)
    attachmentManager.addAttachment(attachment)
}

/** Stops waiting for an upload or download: the attachment is left as not transferred. */
fun ClientSession.cancelAttachment(attachment: Attachment) {
    if (attachment.state != Attachment.DOWNLOADING) attachmentManager.removeAttachment(attachment.id)
    attachment.state = if (attachment.state == Attachment.DOWNLOADING) Attachment.NOT_DOWNLOAD else Attachment.NOT_UPLOAD
    app.attachmentDao.update(attachment)
}

/** Takes an upload back: out of the queue, its attachment deleted. */
fun ClientSession.cancelUpload(attachment: Attachment) {
    attachmentManager.removeAttachment(attachment.id)
    DeleteAttachmentAction(attachment.id).run()
}

fun ClientSession.addStickerPack(pack: String) {
    StickerManager.reset()
}

fun ClientSession.sendFileMessage(uid: String, file: File, replyId: String?, persistent: Boolean) = withReply(uid, replyId) {
    val message = newMessage(uid)
    val content = FileContent(file.name, file.absolutePath, "", file.length())
    SendFileTask(message, Attachment(UUID.randomUUID().toString(), message.id, content, 1, Attachment.TYPE_FILE, persistent), this, file, "", false, uid).run()
}

fun ClientSession.sendAudioFile(uid: String, file: File, duration: Long, replyId: String?, persistent: Boolean) = withReply(uid, replyId) {
    val message = newMessage(uid)
    val content = AudioContent(file.name, duration, file.absolutePath, "", file.length())
    SendFileTask(message, Attachment(UUID.randomUUID().toString(), message.id, content, 1, Attachment.TYPE_AUDIO, persistent), this, file, "", false, uid).run()
}

fun ClientSession.sendVideoFile(uid: String, file: File, replyId: String?, duration: Long) = withReply(uid, replyId) {
    val message = newMessage(uid)
    val content = VideoContent(file.name, null, duration, path = file.absolutePath, size = file.length())
    SendAttachmentTask(message, Attachment(UUID.randomUUID().toString(), message.id, content, 1, Attachment.TYPE_VIDEO), this, file, "", false, file.length(), uid).run()
}

fun ClientSession.sendImageFile(uid: String, file: File, replyId: String?, persistent: Boolean): Completable =
    send(uid, replyId, ImageAttachmentCompletable(this, file, uid, persistent, uid))

fun ClientSession.sendGifMessage(uid: String, file: File, replyId: String?, persistent: Boolean): Completable =
    send(uid, replyId, GifAttachmentCompletable(this, file, uid, persistent, uid))

fun ClientSession.sendStickerMessage(uid: String, file: File, replyId: String?, persistent: Boolean): Completable =
    send(uid, replyId, StickerSubscribe(this, file, uid, persistent, uid))

fun ClientSession.sendAudioSample(roomId: String, file: File, seconds: Int, replyId: String?, persistent: Boolean, sample: ArrayList<Int>): Completable =
    send(roomId, replyId, VoiceSubscribe(this, file, roomId, persistent, seconds, sample, roomId))

fun ClientSession.sendContactMessage(uid: String, contact: ContactContent, text: String, replyId: String?): Completable =
    send(uid, replyId, SendContactCompletable(this, uid, text, contact, uid))

/** A publication (the rich-text editor's document) sent as a message. */
fun ClientSession.sendPublication(roomId: String, content: PublicationContent, replyId: String?): Completable =
    send(roomId, replyId, PublicationSubscribe(this, roomId, content, roomId))

/** An event (the event screen's calendar entry) sent as a message. */
fun ClientSession.sendEvent(roomId: String, content: EventContent, replyId: String?): Completable =
    send(roomId, replyId, SendEventCompletable(this, roomId, content, roomId))

/** A payment charge (the charge's JSON, as the wallet writes it) sent as a message. */
fun ClientSession.sendPaymentMessage(uid: String, paymentCharge: String, text: String, replyId: String?): Completable =
    send(uid, replyId, PayChargeSubscribe(this, uid, text, paymentCharge, uid))

/** The message [id] as the chat list shows it (sender, attachments), for the reply bar; null for an empty id (no reply). */
fun MessagesDao.getMessages(id: String?, roomId: String?): LiveData<MessageItemListView> {
    val result = androidx.lifecycle.MutableLiveData<MessageItemListView>()
    if (id.isNullOrEmpty()) return result.apply { value = null }
    io.reactivex.schedulers.Schedulers.io().scheduleDirect {
        val view = getMessageAttachments(id) ?: return@scheduleDirect
        val message = view.message ?: return@scheduleDirect
        if (roomId != null && message.roomId != roomId) return@scheduleDirect
        result.postValue(MessageItemListView().apply {
            this.message = message
            attachments = view.attachments
            lastMessageUser = listOfNotNull(app.userRoomJoinDao.getUser(message.userSender))
        })
    }
    return result
}

/** How many of the room's messages from others are still unread. */
fun MessagesDao.getUnreadCount(roomId: String, userId: String): Single<Int> = Single.fromCallable { countUnread(roomId, userId) }

/** The name of user [uid] (empty when unknown); [me] is the asking user. */
fun MessagesDao.getUserName(uid: String, me: String): io.reactivex.Maybe<String> =
    io.reactivex.Maybe.fromCallable { app.userRoomJoinDao.getUser(uid)?.name }
