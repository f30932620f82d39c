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
import cu.todus.android.db.pojo.content.FileContent
import cu.todus.android.db.pojo.content.ForwardedContent
import cu.todus.android.db.pojo.content.GifContent
import cu.todus.android.db.pojo.content.ImageContent
import cu.todus.android.db.pojo.content.PayChargeContent
import cu.todus.android.db.pojo.content.ReplyMsgContent
import cu.todus.android.db.pojo.content.StickerContent
import cu.todus.android.db.pojo.content.VideoContent
import cu.todus.android.db.pojo.content.VoiceContent
import cu.todus.android.db.pojo.messageentity.MessageEntity
import cu.todus.android.wallet.model.Charge
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File
import java.util.Date
import java.util.UUID

/*
 * What the chat screen asks of the session (ChatViewModel's calls): messages are written to the database as the
 * user's, with state 0, and the session's send queue sends them (MessageStanzaBuilder turns a reply, an edit or a
 * deletion attachment into its stanza part); the other side applies edits and deletions to its copy.
 */

private val app get() = AppContainer.getInstance()

private fun ClientSession.newMessage(roomId: String, text: String, entities: List<MessageEntity> = emptyList()): Message =
    Message.Builder().id(UUID.randomUUID().toString()).roomId(roomId).userSender(userJid()).content(text)
        .createAt(Date().time).state(0).messageEntities(entities).build()

/** A reply carries the quoted message as its type-9 attachment. */
private fun ClientSession.replyAttachment(message: Message, replyId: String?): Attachment? {
    if (replyId.isNullOrEmpty()) return null
    val quoted = app.messageDao.findById(replyId) ?: return null
    return Attachment(UUID.randomUUID().toString(), message.id, ReplyMsgContent(replyId, quoted.userSender == userJid()), Attachment.DOWNLOADED, 9)
}

/** Stores the message and its attachments in one go; the send queue takes it when they are uploaded. */
private fun ClientSession.queue(message: Message, attachments: List<Attachment>) {
    app.database.runInTransaction {
        sendMessage(message.roomId, message)
        if (attachments.isNotEmpty()) app.attachmentDao.insertAll(attachments)
    }
}

/** A file message: the file's attachment waits for its upload (state 0, queued with attachmentManager), a reply's quote goes with it. */
private fun ClientSession.queueFile(roomId: String, content: Content, type: Int, replyId: String?, persistent: Boolean = false, text: String = ""): Message {
    val message = newMessage(roomId, text)
    val attachments = listOfNotNull(
        Attachment(UUID.randomUUID().toString(), message.id, content, 0, type, persistent),
        replyAttachment(message, replyId)
    )
    queue(message, attachments)
    if (content is FileContent) attachmentManager.addAttachment(attachments.first())
    return message
}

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
    val message = newMessage(roomUID, text, entities)
    queue(message, listOfNotNull(replyAttachment(message, replyId)))
}

/** A text made only of emoji: sent with its emoji attachment, which tells the other side how big to draw it. */
fun ClientSession.sendEmojiMessage(uid: String, emoji: EmojiContent, text: String, entities: List<MessageEntity>, replyId: String?) {
    io.reactivex.schedulers.Schedulers.io().scheduleDirect { writeEmoji(uid, emoji, text, entities, replyId) }
}

private fun ClientSession.writeEmoji(uid: String, emoji: EmojiContent, text: String, entities: List<MessageEntity>, replyId: String?) {
    val message = newMessage(uid, text, entities)
    queue(message, listOfNotNull(Attachment(UUID.randomUUID().toString(), message.id, emoji, Attachment.DOWNLOADED, 11), replyAttachment(message, replyId)))
}

/** Pins [text] as the group's pinned message (an empty text removes the pin): a room setting every member gets. */
suspend fun ClientSession.sendReply(roomId: String, text: String): Boolean =
    MucLightManager2(todusXmpp.getConnection()).setPinnedMessage(roomId, text)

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
    io.reactivex.schedulers.Schedulers.io().scheduleDirect { writeForward(msgUId, chatId) }
}

private fun ClientSession.writeForward(msgUId: String, chatId: String) {
    val view = app.messageDao.getMessageAttachments(msgUId) ?: return
    val original = view.message ?: return
    val message = newMessage(chatId, original.content, original.messageEntities)
    val attachments = view.attachments.filter { it.type != 9 && it.type != 14 && it.type != 15 && it.type != 16 }
        .map { Attachment(UUID.randomUUID().toString(), message.id, it.content, it.state, it.type, it.persistent) } +
        Attachment(UUID.randomUUID().toString(), message.id, ForwardedContent(original.userSender), Attachment.DOWNLOADED, 14)
    queue(message, attachments)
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
    Pair(kotlinx.coroutines.runBlocking { app.userRoomJoinDao.countAffiliated(roomId) }, todusXmpp.getRoomLink(roomId))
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
    attachment.state = if (attachment.state == Attachment.DOWNLOADING) Attachment.NOT_DOWNLOAD else Attachment.UPLOADING
    app.attachmentDao.update(attachment)
}

fun ClientSession.cancelUpload(attachment: Attachment) = cancelAttachment(attachment)

fun ClientSession.addStickerPack(pack: String) {
    StickerManager.reset()
}

private fun fileContent(file: File) = FileContent(file.name, file.absolutePath, "", file.length())

fun ClientSession.sendFileMessage(uid: String, file: File, replyId: String?) {
    queueFile(uid, fileContent(file), Attachment.TYPE_FILE, replyId)
}

fun ClientSession.sendAudioFile(uid: String, file: File, replyId: String?, duration: Long) {
    queueFile(uid, AudioContent(file.name, duration, file.absolutePath, "", file.length()), Attachment.TYPE_AUDIO, replyId)
}

fun ClientSession.sendVideoFile(uid: String, file: File, replyId: String?, duration: Long) {
    queueFile(uid, VideoContent(file.name, null, duration).also { it.path = file.absolutePath; it.size = file.length() }, Attachment.TYPE_VIDEO, replyId)
}

fun ClientSession.sendImageFile(uid: String, file: File, replyId: String?, persistent: Boolean): Single<Message> = Single.fromCallable {
    queueFile(uid, ImageContent(name = file.name).also { it.path = file.absolutePath; it.size = file.length() }, Attachment.TYPE_IMAGE, replyId, persistent)
}

fun ClientSession.sendGifMessage(uid: String, file: File, replyId: String?, persistent: Boolean): Single<Message> = Single.fromCallable {
    queueFile(uid, GifContent(name = file.name).also { it.path = file.absolutePath; it.size = file.length() }, 7, replyId, persistent)
}

fun ClientSession.sendStickerMessage(uid: String, file: File, replyId: String?, persistent: Boolean): Single<Message> = Single.fromCallable {
    queueFile(uid, StickerContent(file.name, file.parentFile?.name ?: "", file.absolutePath, "", file.length()), 13, replyId, persistent)
}

fun ClientSession.sendAudioSample(roomId: String, file: File, seconds: Int, replyId: String?, persistent: Boolean, sample: ArrayList<Int>): Single<Message> =
    Single.fromCallable {
        queueFile(roomId, VoiceContent(file.absolutePath, "", seconds.toLong(), file.length()).also { it.waveSample = sample.joinToString(",") },
            Attachment.TYPE_VOICE, replyId, persistent)
    }

fun ClientSession.sendContactMessage(uid: String, contact: ContactContent, text: String, replyId: String?): Single<Message> = Single.fromCallable {
    queueFile(uid, contact, Attachment.TYPE_CONTACT, replyId, text = text).also { m ->
        app.messageDao.getMessageAttachments(m.id)?.attachments?.filter { it.type == Attachment.TYPE_CONTACT }?.forEach {
            it.state = Attachment.DOWNLOADED
            app.attachmentDao.update(it)
        }
    }
}

/** A payment charge (the charge's JSON, as the wallet writes it) sent as a message. */
fun ClientSession.sendPaymentMessage(uid: String, paymentCharge: String, text: String, replyId: String?): Single<Message> = Single.fromCallable {
    val message = newMessage(uid, text)
    // the wallet writes a Charge (no content type in it): its fields fill the charge's content
    val charge = Gson().fromJson(paymentCharge, Charge::class.java)
    queue(message, listOfNotNull(
        Attachment(UUID.randomUUID().toString(), message.id,
            PayChargeContent(charge.payMethod, charge.title, charge.amount, charge.card), Attachment.DOWNLOADED, 17),
        replyAttachment(message, replyId)
    ))
    message
}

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
