/*
 * Holds the state and commands of one chat screen. A room id feeds roomLiveData, which clears the
 * reply key and the draft and caches the observed room in currentRoom. A reply key feeds messages,
 * which looks up a message view for that key in the room that is current when the key arrives. The
 * send methods read the reply message id from messages, post an empty key to clear it, and hand
 * the work to the current ClientSession, either as an RxJava chain kept in disposables or as a
 * coroutine. Most commands skip their work when there is no session, and several getters block the
 * caller on DAO queries.
 */
package cu.todus.android.ui.rooms.chat

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import cu.todus.android.R
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message
import cu.todus.android.db.entity.Room
import cu.todus.android.db.entity.User
import cu.todus.android.db.entity.UserRoomJoin
import cu.todus.android.db.pojo.MessageAttachmentsView
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.RoomAffiliatesView
import cu.todus.android.db.pojo.content.ContactContent
import cu.todus.android.db.pojo.content.Content
import cu.todus.android.db.pojo.content.EmojiContent
import cu.todus.android.db.pojo.messageentity.MessageEntity
import cu.todus.android.AttachmentStorage
import cu.todus.android.exceptions.NotCurrentOwnerException
import cu.todus.android.rest.model.response.pojo.StickerPack
import cu.todus.android.storage.ToDusInstanceStateStorage
import cu.todus.proto.ApiProto
import cu.todus.android.notifications.persistence.Config
import cu.todus.android.storage.ToDusLastViewByRoomStorage
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.URL
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.AddStickerViewModel
import unnamed.AppContainer
import unnamed.DirectoryPaths
import unnamed.FileDownloader
import unnamed.StickerManager
import unnamed.StickerPackRepository
import unnamed.ZipUtils
import unnamed.ConnectionLiveData
import unnamed.ObservableLiveData
import unnamed.RoomKeys
import unnamed.MultiSelector
import unnamed.ToDusAuth
import unnamed.NotificationManager2
import unnamed.UserIdentity
import unnamed.UserModel
import android.arch.convert.bindLifecycle
import unnamed.ClientSession
import unnamed.DisplayAllMessagesJob
import unnamed.sendMessageWithEntities
import unnamed.sendEmojiMessage
import unnamed.forwardMessage
import unnamed.deleteMessages
import unnamed.deleteMessage
import unnamed.isBlockedUser
import unnamed.setContactBlocked
import unnamed.searchUsers
import unnamed.getRoomJoinLive
import unnamed.getUserRoomJoin
import unnamed.getUserFlow
import unnamed.getRoomContents
import unnamed.getRoomStatus
import unnamed.reportMessages
import unnamed.downloadAttachment
import unnamed.retryAttachment
import unnamed.startUpload
import unnamed.cancelAttachment
import unnamed.cancelUpload
import unnamed.addStickerPack
import unnamed.sendVideoFile
import unnamed.sendImageFile
import unnamed.sendGifMessage
import unnamed.sendStickerMessage
import unnamed.sendAudioSample
import unnamed.sendContactMessage
import unnamed.sendPaymentMessage
import unnamed.getMessages
import unnamed.getUnreadCount
import unnamed.getUserName
import unnamed.getConfig
import unnamed.setNotifications

@Singleton
class ChatViewModel @Inject constructor(
    private var toDusAuth: ToDusAuth,
    private val lastViewByRoomStorage: ToDusLastViewByRoomStorage,
    private var notificationManager: NotificationManager2
) : ViewModel() {

    companion object {

    }

    /**
     * Key of the message the next send refers to. Each send method reads the current message id
     * first and then posts an empty string, and a room change posts null.
     */
    private var messageKey = MutableLiveData<String?>()
    /**
     * switchMap runs the query again only when messageKey changes. roomId.value is read at that
     * moment, so changing the room alone does not refresh this result until a new key is posted.
     */
    private val messages: LiveData<MessageItemListView> = Transformations.switchMap(messageKey) {
        AppContainer.getInstance().messageDao.getMessages(
            it, roomId.value
        )
    }
    /**
     * Unsent draft text. It is cleared to null on a room change, and by sendText after a non-blank
     * draft is passed on with a message.
     */
    private var draftText = MutableLiveData<String?>()
    private val logger = Timber.tag(ChatViewModel::class.java.simpleName)
    /**
     * Cached room, written by roomLiveData's map, setCurrentRoom and getRoom. Senders read
     * isPersistent from it and use false when it is null.
     */
    private var currentRoom: Room? = null
    /**
     * Built once from the injected auth when the view model is constructed.
     */
    private var roomHelper = ConnectionLiveData(toDusAuth)
    /**
     * Collects the Rx subscriptions made by the send methods and the notification-config calls.
     */
    private var disposables = CompositeDisposable()
    private var configResult = ObservableLiveData<Config?>()
    private var actions = ObservableLiveData<List<ChatAction>?>()
    private var roomId = MutableLiveData<String>()
    private val loadingState = MutableLiveData<Boolean>()
    private val affiliateCount = MutableLiveData<Int>()
    private val typingUsers = MutableLiveData<List<String>?>()
    private var toastMessage = MutableLiveData<String?>()

    /**
     * For each new room id, it clears the reply key and the draft, then maps the DAO's observed
     * room and stores every emission in currentRoom. These side effects run only while something
     * observes roomLiveData, because switchMap subscribes to its source only while active.
     */
    private var roomLiveData: LiveData<Room> = Transformations.switchMap(roomId) { roomId ->
        messageKey.postValue(null)
        draftText.postValue(null)
        Transformations.map(AppContainer.getInstance().roomDao.observeRoom(roomId)) { room ->
            currentRoom = room
            return@map room
        }
    }

    /**
     * Receives the scroll events posted by postScrollEvent and is enabled from creation.
     */
    private val messageEvents = MultiSelector<Triple<String, Int, Int>>(100).apply {
        isEnabled = true
    }

    fun getRoomId(): MutableLiveData<String> {
        return roomId
    }

    /**
     * Blocks the calling thread until the DAO answers. subscribeOn only moves the query itself to
     * the computation scheduler. Without a session the encoded username comes from an empty
     * string, and a null count becomes 0.
     */
    fun getUnreadCount(it: String): Int {
        return AppContainer.getInstance().messageDao.getUnreadCount(
            it, UserIdentity.encode(
                ToDusAuth.getInstance().currentSession()?.account?.credential?.username ?: ""
            )
        )
            .subscribeOn(Schedulers.computation())
            .blockingGet()
            ?: 0
    }

    /**
     * toSingle("") turns an empty Maybe into an empty string, so an unknown name yields "" instead
     * of an error. Like getUnreadCount, it blocks the caller.
     */
    fun getUserDisplayName(it: String): String {
        return AppContainer.getInstance().messageDao
            .getUserName(
                it,
                UserIdentity.encode(ToDusAuth.getInstance().currentSession()?.account?.credential?.username ?: "")
            )
            .subscribeOn(Schedulers.computation())
            .toSingle("")
            .blockingGet() ?: ""
    }

    fun getAuth(): ToDusAuth {
        return toDusAuth
    }

    fun getAffiliateCount(): MutableLiveData<Int> {
        return affiliateCount
    }

    fun getTypingUsers(): MutableLiveData<List<String>?> {
        return typingUsers
    }

    /** Tells the room's other side whether this user is typing. */
    fun setTyping(typing: Boolean, uid: String) {
        // Without a session nothing is sent. The send runs on IO in viewModelScope, so it is
        // cancelled if the view model is cleared.
        toDusAuth.currentSession()?.let {
            viewModelScope.launch(Dispatchers.IO) {
                it.todusXmpp.sendChatState(typing, uid)
            }
        }
    }

    /** The id of the newest message from others in the room that was shown (null when none). */
    fun lastReadMessageId(uid: String): String? {
        // Returns null without a session. A null from the DAO is replaced with "" because an
        // RxJava 2 fromCallable cannot emit null, and ifEmpty then turns "" back into null.
        val session = toDusAuth.currentSession() ?: return null
        return Single.fromCallable { AppContainer.getInstance().messageDao.getLastReadMessageId(uid, session.userJid()) ?: "" }
            .subscribeOn(Schedulers.computation())
            .blockingGet()
            .ifEmpty { null }
    }

    /** Puts an own message that was not sent back in the send queue. */
    fun resend(message: Message) {
        // The state is changed inside the IO coroutine, so the caller's Message object is modified
        // asynchronously, not before resend returns.
        viewModelScope.launch(Dispatchers.IO) {
            message.state = 0
            AppContainer.getInstance().messageDao.updateMessage(message)
        }
    }

    fun markRoomViewed(uid: String) {
        lastViewByRoomStorage.setLastViewByRoom(uid)
    }

    fun isCurrentUser(uid: String): Boolean {
        // Compares the session's raw username with the username derived from uid. Without a
        // session the left side is null, so the result is true only if toUsername also gives null.
        return (toDusAuth.currentSession()?.account?.credential?.username ==
                UserIdentity.toUsername(uid))
    }

    fun isUserBlocked(uid: String): Boolean {
        // Throws NullPointerException when there is no current session.
        return toDusAuth.currentSession()!!.isBlockedUser(uid)
    }

    fun updateLastActivity(usersId: String) {
        // Wraps the single id in a list and runs on the Default dispatcher.
        viewModelScope.launch(Dispatchers.Default) {
            toDusAuth.currentSession()?.updateLastActivity(listOf(usersId))
        }
    }

    fun findUsers(s: String, roomId: String, users: (List<UserModel>) -> Unit) {
        // Without a session, or when the search returns null, the callback receives an empty list.
        // Results are mapped into UserModel, and the callback is always invoked on Main.
        viewModelScope.launch {
            val client = toDusAuth.currentSession()
            val list: List<UserModel> = if (client != null) {
                client.searchUsers(s, roomId)?.map {
                    UserModel(it.uid, it.name, it.photoUrl)
                } ?: emptyList()
            } else emptyList()
            launch(Dispatchers.Main) {
                users.invoke(list)
            }
        }

    }

    fun saveAttachment(attachment: Attachment) {
        // Starts the upload directly on the caller's thread, unlike sendAttachment, which launches
        // it in viewModelScope.
        toDusAuth.currentSession()?.let {
            it.startUpload(attachment)
        }
    }

    fun getAttachments(it: String): MessageAttachmentsView? {
        // Queries the DAO directly on the caller's thread.
        return AppContainer.getInstance().messageDao.getMessageAttachments(it)
    }

    fun retryAttachment(attachment: Attachment) {
        toDusAuth.currentSession()?.let {
            viewModelScope.launch(Dispatchers.IO) {
                it.retryAttachment(attachment)
            }
        }

    }

    /**
     * Builds a CopyMessageToClipboardAction from the session, this view model, the message and the
     * context, then invokes it in viewModelScope.
     */
    fun sendMessage(message: String, context: Context) {
        toDusAuth.currentSession()?.let {
            viewModelScope.launch {
                CopyMessageToClipboardAction(it, this@ChatViewModel, message, context).invoke()
            }
        }
    }

    fun postScrollEvent(messageItemListView: Triple<String, Int, Int>) {
        messageEvents.value = messageItemListView
    }

    fun getMessagesPaged(
        uid: String,
        currentPosition: Int
    ): LiveData<PagedList<MessageItemListView>> {
        // Without a session it returns a MutableLiveData that never emits. Pages hold 50 items
        // without placeholders, and currentPosition is the initial load key. With Paging's default
        // initial hint of three pages, the first load asks for 150 items.
        if (toDusAuth.currentSession() == null) return MutableLiveData()
        return LivePagedListBuilder(
            AppContainer.getInstance().messageDao.getMessagesByRoom(uid),
            PagedList.Config.Builder()
                .setPageSize(50)
                .setEnablePlaceholders(false)
                .build()
        ).setInitialLoadKey(currentPosition).build()
    }

    fun getUserRoomJoin(uid: String): LiveData<UserRoomJoin> {
        // Throws NullPointerException when there is no current session.
        return toDusAuth.currentSession()!!.getRoomJoinLive(uid)
    }

    fun findUserRoomJoin(uid: String): UserRoomJoin? {
        // Returns null when there is no current session.
        return toDusAuth.currentSession()?.getUserRoomJoin(uid)
    }

    fun sendAttachment(attachment: Attachment) {
        toDusAuth.currentSession()?.let {
            viewModelScope.launch {
                it.startUpload(attachment)
            }
        }

    }

    fun getActions(): ObservableLiveData<List<ChatAction>?> {
        return actions
    }

    /**
     * An empty key set posts an empty list at once. Otherwise each key is looked up on IO, and
     * mapNotNull drops unknown users. For example, the keys {a, b} with only a known post just a's
     * name.
     */
    fun notifyTyping(keys: Set<String>) {
        viewModelScope.launch {
            if (keys.isEmpty()) {
                typingUsers.postValue(emptyList())
                return@launch
            }
            val users = withContext(Dispatchers.IO) { keys.mapNotNull { AppContainer.getInstance().userRoomJoinDao.getUser(it) } }
            typingUsers.postValue(users.map {
                it.name
            })
        }
    }

    /**
     * Builds a PinMessageAction from the session, this view model, the room id and the text, then
     * invokes it on the Default dispatcher.
     */
    fun sendReply(roomId: String, message: String) {
        toDusAuth.currentSession()?.let {
            viewModelScope.launch(Dispatchers.Default) {
                PinMessageAction(it, this@ChatViewModel, roomId, message).invoke()
            }
        }
    }

    fun deleteMessage(roomId: String, message: String) {
        toDusAuth.currentSession()?.let {
            viewModelScope.launch(Dispatchers.IO) {
                it.deleteMessage(roomId, message)
            }
        }
    }

    /**
     * bindLifecycle ties the subscription to lco. The work runs on a new thread and is observed on
     * main. Errors go to ReportErrorHandler and completion is ignored.
     */
    fun reportMessages(lco: LifecycleOwner, messagesId: String) {
        toDusAuth.currentSession()?.let {
            it.reportMessages(messagesId)
                .bindLifecycle(lco)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribeBy(
                    onError = ReportErrorHandler,
                    onComplete = { }
                )
        }
    }

    /**
     * The reply id is read before the key is cleared. messages.value is only current while
     * getMessages() is observed. GlobalScope keeps the send running after the view model is
     * cleared, and "" is passed when there is no reply.
     */
    fun sendAudio(uid: String, path: File, l: Long) {
        toDusAuth.currentSession()?.let {
            val currentMsg = messages.value?.message?.id
            messageKey.postValue("")
            GlobalScope.launch(Dispatchers.IO) {
                SendAudioAction(it, currentMsg ?: "", this@ChatViewModel, uid, path, l).invoke()
            }
        }
    }

    /**
     * currentMsg is passed on separately from replyId, which comes from the messages LiveData.
     * Failures are only logged.
     */
    fun sendContact(uid: String, contactContent: ContactContent, currentMsg: String) {
        toDusAuth.currentSession()?.let {
            val replyId = messages.value?.message?.id
            messageKey.postValue("")
            val disposable = it.sendContactMessage(uid, contactContent, currentMsg,
                replyId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { },
                    { e: Throwable -> logger.e(e) }
                )
            disposables.add(disposable)
        }
    }

    /**
     * Runs only for a message sent by someone else, with a null payload and a state below 3, and
     * then runs DisplayAllMessagesJob for that single message on IO. A message whose sender equals
     * the encoded own username is skipped.
     */
    fun sendDisplayMessage(message: Message) {
        viewModelScope.launch(Dispatchers.IO) {
            toDusAuth.currentSession()?.let {
                if (message.userSender != UserIdentity.encode(it.account.credential.username)
                    && message.payload == null && message.state < 3
                ) {
                    DisplayAllMessagesJob(it, listOf(message)).run()
                }
            }
        }
    }

    /**
     * Follows the same path as sendAudio: read the reply id, clear the key, then invoke the action
     * in GlobalScope on IO.
     */
    fun sendFile(uid: String, path: File) {
        toDusAuth.currentSession()?.let {
            val currentMsg = messages.value?.message?.id
            messageKey.postValue("")
            GlobalScope.launch(Dispatchers.IO) {
                SendDocumentAction(it, currentMsg ?: "", this@ChatViewModel, uid, path).invoke()
            }
        }
    }

    /**
     * Calls the session synchronously on the caller's thread, with no scheduler or coroutine.
     */
    fun sendEmoji(
        uid: String,
        emoji: EmojiContent,
        text: String,
        entities: List<MessageEntity>
    ) {
        toDusAuth.currentSession()?.let {
            val currentMsg = messages.value?.message?.id
            messageKey.postValue("")
            it.sendEmojiMessage(uid, emoji, text, entities, currentMsg)
        }
    }

    /**
     * Persistence comes from the cached room and is false when none is cached. The subscription
     * runs on io and is kept in disposables.
     */
    fun sendGif(uid: String, file: File) {

        toDusAuth.currentSession()?.let {
            val currentMsg = messages.value?.message?.id
            messageKey.postValue("")
            val disposable = it.sendGifMessage(
                uid,
                file,
                currentMsg,
                currentRoom?.isPersistent ?: false
            )
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { },
                    { e: Throwable -> logger.e(e) }
                )
            disposables.add(disposable)
        }
    }

    /**
     * Unlike the other Rx senders, this one subscribes on the computation scheduler.
     */
    fun sendImage(uid: String, file: File) {
        toDusAuth.currentSession()?.let {
            val currentMsg = messages.value?.message?.id
            messageKey.postValue("")
            val disposable = it.sendImageFile(
                uid,
                file, currentMsg, (currentRoom?.isPersistent ?: false)
            )
                .subscribeOn(Schedulers.computation())
                .subscribe(
                    { },
                    { e: Throwable -> logger.e(e) }
                )
            disposables.add(disposable)
        }
    }

    /**
     * Posts the affiliated-member count for uid to affiliateCount.
     */
    fun loadAffiliates(uid: String) {
        viewModelScope.launch {
            val count = AppContainer.getInstance().database
                .userRoomJoinDao.countAffiliated(uid)
            affiliateCount.postValue(count)
        }
    }

    /**
     * The local draftText shadows the field, which is why the field is reached through this. The
     * draft read before clearing is sent along, and it is cleared only when non-blank. For
     * example, a draft of "  " stays in place and is still passed on.
     */
    fun sendText(
        text: String,
        entities: List<MessageEntity> = emptyList(),
        roomUID: String,
        preview: Boolean = false,
        messageList: List<String> = emptyList()
    ) {
        toDusAuth.currentSession()?.let {
            val currentMsg = messages.value?.message?.id
            messageKey.postValue("")
            val draftText = draftText.value
            if (!draftText.isNullOrBlank()) this.draftText.postValue(null)
            it.sendMessageWithEntities(
                text,
                entities,
                roomUID,
                currentMsg,
                draftText,
                preview,
                messageList
            )
        }
    }

    /**
     * Without a session it returns a Single that fails with NotCurrentOwnerException. Otherwise
     * currentSession() is called a second time for the real request.
     */
    fun getRoomContents(roomId: String): Single<List<Content>> {
        return if (toDusAuth.currentSession() == null) {
            Single.error(NotCurrentOwnerException())
        } else toDusAuth.currentSession()!!.getRoomContents(roomId)
    }

    fun removeAttachment(attachment: Attachment) {
        toDusAuth.currentSession()?.cancelUpload(attachment)
    }

    /**
     * Like sendContact, it passes currentMsg and the reply id separately, and failures are only
     * logged.
     */
    fun sendPaymentCharge(uid: String, paymentCharge: String, currentMsg: String) {
        toDusAuth.currentSession()?.let {
            val replyId = messages.value?.message?.id
            messageKey.postValue("")
            val disposable = it.sendPaymentMessage(uid, paymentCharge, currentMsg, replyId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { },
                    { e: Throwable -> logger.e(e) }
                )
            disposables.add(disposable)
        }
    }

    /**
     * Uses the cached room's persistence, false when none, and subscribes on io.
     */
    fun sendSticker(uid: String, file: File) {
        toDusAuth.currentSession()?.let {
            val currentMsg = messages.value?.message?.id
            messageKey.postValue("")
            val disposable = it.sendStickerMessage(
                uid, file, currentMsg,
                currentRoom?.isPersistent ?: false
            )
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { },
                    { e: Throwable -> logger.e(e) }
                )
            disposables.add(disposable)
        }
    }

    fun clearHistory(roomId: String) {
        viewModelScope.launch {
            toDusAuth.currentSession()?.clearRoomHistory(roomId)
        }
    }

    fun setBlocked(blocked: Boolean, uid: String) {
        toDusAuth.currentSession()?.setContactBlocked(blocked, uid)
    }

    /**
     * Blocks on the pack-info request and on the download, so it must run off the main thread, as
     * addStickerPack does. Each toast is posted to Main through GlobalScope.
     */
    fun copySticker(stickerId: String) {
        GlobalScope.launch(Dispatchers.Main) {
            val context = AppContainer.getInstance().context
            Toast.makeText(
                context,
                context.resources.getString(R.string.sticker_pack_saving),
                Toast.LENGTH_LONG
            ).show()
        }
        val downloader = FileDownloader()
        try {
            val pack: ApiProto.GetPackInfoResp = StickerPackRepository().getPackInfo(stickerId).blockingGet()
            val stickerPack = StickerPack(
                pack.name,
                pack.title,
                pack.thumb
            )
            val tmpDir = DirectoryPaths.getInstance().directoryTmp
            val dir = File(tmpDir, stickerId)
            // Rejects ids that resolve outside the temporary directory, such as one containing
            // "..". The exception is caught below and shows the not-saved toast.
            if (!dir.canonicalPath.startsWith(tmpDir.canonicalPath + File.separator)) {
                throw IllegalArgumentException("Invalid sticker id: $stickerId")
            }
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val zipFile = File(dir, "pack.zip")
            // The base comes from a system property with a fixed default and is joined with no
            // separator, so it has to end with a slash. For example, a pack named "cats" gives
            // <base>cats/pack.zip.
            val url = URL("${System.getProperty(AddStickerViewModel.STICKERS_URL_PROPERTY, "https://stickers.example/")}${pack.name}/pack.zip")
            // A false result from download shows the network-error toast. Any exception, including
            // the id check above, is logged and shows the not-saved toast.
            if (downloader.download(url, zipFile)) {
                // Unpack the downloaded archive into the sticker folder, where StickerManager finds the pack
                ZipUtils.unzip(
                    zipFile.absolutePath,
                    AttachmentStorage.instance.internalStickerDir.absolutePath
                )
                // The pack is recorded in instance state, and StickerManager is reset after
                // unpacking so the stickers are loaded again.
                ToDusInstanceStateStorage.getInstance().addStickerPack(stickerPack)
                StickerManager.reset()
                GlobalScope.launch(Dispatchers.Main) {
                    val context = AppContainer.getInstance().context
                    Toast.makeText(
                        context,
                        context.resources.getString(R.string.pack_added),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                GlobalScope.launch(Dispatchers.Main) {
                    val context = AppContainer.getInstance().context
                    Toast.makeText(
                        context,
                        context.resources.getString(R.string.NETWORK_ERROR),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
            GlobalScope.launch(Dispatchers.Main) {
                val context = AppContainer.getInstance().context
                Toast.makeText(
                    context,
                    context.resources.getString(R.string.sticker_pack_not_saved),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * The session's addStickerPack runs even when copySticker failed, because copySticker catches
     * its own errors. The session comes from ToDusAuth.getInstance() instead of the injected auth.
     */
    fun addStickerPack(addStickerPack: String) {
        GlobalScope.launch(Dispatchers.IO) {
            // the pack of a received sticker: fetched from the API server and the sticker host, then in the panel
            copySticker(addStickerPack)
            ToDusAuth.getInstance().currentSession()?.addStickerPack(addStickerPack)
        }
    }

    /**
     * Calls sendVideoFile directly in GlobalScope on IO with the reply id read before the key was
     * cleared. l is passed through unchanged.
     */
    fun sendVideo(uid: String, path: File, l: Long) {
        toDusAuth.currentSession()?.let {
            val currentMsg = messages.value?.message?.id
            messageKey.postValue("")
            GlobalScope.launch(Dispatchers.IO) {
                it.sendVideoFile(
                    uid,
                    path,
                    currentMsg,
                    l
                )
            }
        }
    }

    /**
     * The outcome is reported through the complete and error LiveData passed in, and nothing is
     * returned.
     */
    fun forwardMessages(
        complete: ObservableLiveData<Boolean>,
        error: ObservableLiveData<Exception>,
        messages: List<String>
    ) {
        toDusAuth.currentSession()?.let {
            viewModelScope.launch(Dispatchers.IO) {
                it.forwardMessage(
                    messages, complete,
                    error
                )
            }
        }
    }

    /**
     * Reads the reply id, clears the key, and sends the file, the duration and the sample list
     * with the cached room's persistence. Failures are only logged.
     */
    fun sendVoice(
        roomId: String,
        file: File,
        durationInSeconds: Int,
        sample: ArrayList<Int>
    ) {
        toDusAuth.currentSession()?.let {
            val currentMsg = messages.value?.message?.id
            messageKey.postValue("")
            val disposable = it.sendAudioSample(
                roomId, file,
                durationInSeconds, currentMsg, currentRoom?.isPersistent ?: false,
                sample
            )
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { },
                    { e: Throwable -> logger.e(e) }
                )
            disposables.add(disposable)
        }
    }

    fun downloadAttachment(attachment: Attachment) {
        viewModelScope.launch {
            toDusAuth.currentSession()?.downloadAttachment(attachment)
        }
    }

    /**
     * Overrides the cache until the next roomLiveData emission or getRoom lookup replaces it.
     */
    fun setCurrentRoom(it: Room?) {
        currentRoom = it
    }

    fun getToastMessage(): MutableLiveData<String?> {
        return toastMessage
    }

    /**
     * Without a session it returns a Flowable that fails with NotCurrentOwnerException.
     */
    fun getUserById(id: String): Flowable<User?> {
        return if (toDusAuth.currentSession() == null) {
            Flowable.error(NotCurrentOwnerException())
        } else toDusAuth.currentSession()!!.getUserFlow(id)
    }

    fun getRoomHelper(): ConnectionLiveData {
        return roomHelper
    }

    fun getCurrentRoom(): Room? {
        return currentRoom
    }

    fun getDraftText(): MutableLiveData<String?> {
        return draftText
    }

    fun getLogger(): Timber.Tree {
        return logger
    }

    fun getLoadingState(): MutableLiveData<Boolean> {
        return loadingState
    }

    fun getMessageEvents(): MultiSelector<Triple<String, Int, Int>> {
        return messageEvents
    }

    fun getConfig(): ObservableLiveData<Config?> {
        return configResult
    }

    /**
     * The key comes from RoomKeys.getRoomHeritage(roomId). The config is fetched on a new thread
     * and posted to configResult, and errors are only logged.
     */
    fun loadRoomConfig(roomId: String) {
        val request = notificationManager
            .getConfig(RoomKeys.getRoomHeritage(roomId))
            .subscribeOn(Schedulers.newThread())
        disposables.add(
            request.subscribeBy(
                onError = { logger.e(it) },
                onSuccess = { config: Config? -> configResult.postValue(config) }
            )
        )
    }

    /**
     * Throws NullPointerException when there is no current session.
     */
    fun getRoomStatus(roomId: String): Single<Pair<Int, String>> {
        return toDusAuth.currentSession()!!.getRoomStatus(roomId)
    }

    /**
     * Uses the same room key as loadRoomConfig. Success is ignored and errors are logged.
     */
    fun setRoomNotifications(roomId: String, mute: Boolean) {
        val request = notificationManager.setNotifications(
            RoomKeys.getRoomHeritage(roomId), mute
        ).subscribeOn(Schedulers.newThread())
        disposables.add(
            request.subscribeBy(
                onError = { logger.e(it) }
            )
        )
    }

    fun getMessages(): LiveData<MessageItemListView> {
        return messages
    }

    fun getMessageKey(): MutableLiveData<String?> {
        return messageKey
    }

    fun getRoomLiveData(): LiveData<Room> {
        return roomLiveData
    }

    /**
     * A matching cached room is returned without a query. Otherwise it blocks on the Maybe, and an
     * empty result becomes null, which then overwrites currentRoom. So asking for an unknown id
     * clears the cache.
     */
    fun getRoom(roomId: String): Room? {
        return if (currentRoom?.id == roomId) {
            currentRoom
        } else {
            val blockingGet = AppContainer.getInstance().roomDao.findRoomMaybe(roomId)
                .subscribeOn(Schedulers.computation())
                .blockingGet()
            currentRoom = blockingGet
            currentRoom
        }
    }

    /**
     * blockingFirst waits for the first emission of the observed stream and drops the rest of it.
     */
    fun getRoomAffiliates(roomUId: String): RoomAffiliatesView {
        return AppContainer.getInstance()
            .roomDao
            .observeAffiliates(roomUId)
            .subscribeOn(Schedulers.newThread())
            .blockingFirst()
    }

    /**
     * Posts true to messageDeleted on success, or the caught exception to deleteError, so callers
     * watch these LiveData instead of a return value.
     */
    suspend fun deleteMessage(
        clientSession: ClientSession,
        selectedMessages: List<Any>,
        messageDeleted: ObservableLiveData<Boolean>,
        deleteError: ObservableLiveData<Exception>
    ) {
        try {
            clientSession.deleteMessages(selectedMessages)
            messageDeleted.postValue(true)
        } catch (e: Exception) {
            deleteError.postValue(e)
        }
    }

    /**
     * Uses the given session instead of reading the current one.
     */
    fun cancelDownload(clientSession: ClientSession, attachment: Attachment) {
        clientSession.cancelAttachment(attachment)
    }

    /**
     * Reenvía un mensaje a [chatId].
     */
    fun forward(clientSession: ClientSession, msgUId: String, chatId: String) {
        // Takes the session as an argument, so it works even when it differs from toDusAuth's
        // current one.
        clientSession.forwardMessage(msgUId, chatId)
    }

    /**
     * These values are delivered to observers through the actions LiveData.
     */
    enum class ChatAction {
        ACTION_BLOCK, ACTION_TOGGLE_BLOCK, ACTION_CLEAR_HISTORY, ACTION_CALL_USER
    }
}
