package unnamed

import cu.todus.android.db.entity.MarkerAction
import cu.todus.android.db.entity.Message
import androidx.paging.DataSource
import cu.todus.android.db.entity.Room
import cu.todus.android.db.entity.User
import cu.todus.android.db.entity.UserRoomJoin
import cu.todus.android.db.entity.internal.Owner
import cu.todus.android.db.pojo.RoomItemView
import cu.todus.android.db.pojo.info.PrivilegesChangeInGroup
import cu.todus.android.db.pojo.info.PrivilegesChangeInChannel
import cu.todus.android.rest.model.response.pojo.MucInfo
import cu.todus.android.storage.SharedPreferencesStorage
import cu.todus.android.storage.ToDusLastViewByRoomStorage
import cu.todus.android.xmpp.connection.ConnectionState
import io.reactivex.Completable
import io.reactivex.Observable
import java.io.File
import java.net.URL
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.filter.StanzaTypeFilter
import timber.log.Timber

/**
 * The signed-in user's chat session (also called ToDusOwner, UserSession): the account it belongs to,
 * its chat connection (XmppClient, made on first use), the connection state the screens show, and
 * what incoming messages and markers do to the database.
 */
class ClientSession(val account: Owner) {

    private val logger = Timber.tag(ClientSession::class.java.simpleName)
    private val app: AppContainer = AppContainer.getInstance()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val disposables = CompositeDisposable()
    private val dispatchDisposables = CompositeDisposable()
    /** The markers (by uid) sent or being sent: each change to the marker table lists every pending row again. */
    private val markersSent = java.util.Collections.synchronizedSet(HashSet<String>())
    private val connectionListeners = CopyOnWriteArrayList<(ConnectionState) -> Unit>()
    private val blockedSenders = ConcurrentHashMap<String, Boolean>()
    private val lastViewByRoom = ToDusLastViewByRoomStorage(
        SharedPreferencesStorage(app.context, ToDusLastViewByRoomStorage.SHARED_PREFERENCES_NAME)
    )

    @Volatile
    var connectionState: ConnectionState = ConnectionState.WAITING_FOR_CONNECTION
        private set

    /** An ended session (see close) connects no more. */
    @Volatile
    private var closed = false

    /** The users in the phone book (ToDusOwner's friends), from the database, by name. */
    val friendsSubject: BehaviorSubject<List<User>> = BehaviorSubject.createDefault(emptyList())

    /** True while the server is handing over what arrived when the user was offline. */
    val offlineSync: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * The chat connection, signed in with the stored credential (its username is the user's JID
     * local part).
     */
    val todusXmpp: XmppClient by lazy {
        XmppClient(
            app.context,
            { account.credential.username },
            { account.credential.password },
            ::onConnectionState
        ).also { client ->
            // Answers to updateLastActivity: seconds since each user was last online.
            client.getConnection().addAsyncStanzaListener(StanzaListener { stanza ->
                val answer = stanza as RosterPresenceStanza
                answer.last?.let { DatabaseProvider.updateLastSeen(UserIdentity.decode(answer.from.toString()), it) }
            }, StanzaTypeFilter(RosterPresenceStanza::class.java))
            client.getConnection().addSyncStanzaListener(signaling, SignalingClient.CALLS)
        }
    }

    /** The calls' signalling over this session's connection (incoming calls ring from its first connection on). */
    val signaling by lazy { SignalingClient(app.context) { todusXmpp.getConnection() } }

    private val users by lazy { UserRemoteSource() }

    val downloads by lazy { DownloadManager(this) }

    /** Uploads of outgoing attachments, one at a time (AttachmentSender); a stored attachment is queued with addAttachment. */
    val attachmentManager by lazy { AttachmentSender({ todusXmpp }, app) }

    /** The send queue: stored messages not sent yet (state 0) go out while signed in. */
    val dispatcher by lazy { DispatchOfflineMessageManager({ todusXmpp }, app, ChannelClient()) }

    /** The group sync: while signed in, the stale groups' configurations are asked of the chat server (app:muclight:config). */
    private val groupSync by lazy { RoomSyncController({ todusXmpp }, this, app) }

    /** The channels' sync: while signed in, the stored channels follow the API server's versions. */
    val channelSync by lazy { ChannelSyncManager({ todusXmpp }, this, app) }

    init {
        // Messages from blocked users are dropped on arrival: the list follows the rooms table.
        scope.launch {
            app.roomDao.observeBlockedRooms().collect { rooms ->
                val ids = rooms.mapNotNull { it.room?.id }
                blockedSenders.keys.retainAll(ids.toSet())
                ids.forEach { blockedSenders[it] = true }
            }
        }
        disposables.add(app.userRoomJoinDao.observeFriends().subscribeOn(Schedulers.io())
            .subscribe({ friendsSubject.onNext(it) }, { logger.e(it) }))
    }

    fun owner(): Owner = account

    /** The signed-in user's profile as the settings show it (ToDusOwner's members). */
    val owner: Owner get() = account
    val displayName: String get() = account.displayName
    val info: String get() = account.info
    val photoUrl: String get() = account.photoUrl
    val username: String get() = account.credential.username

    /**
     * Changes the profile on the API server (the values not given stay), then stores it: in the owner row and in this
     * session's account.
     */
    fun updateProfile(
        displayName: String = account.displayName,
        info: String = account.info,
        photoUrl: String = account.photoUrl,
        photoThumbnail: String = account.photoThumbnail
    ): Completable = users.updateProfile(displayName, photoUrl, info, photoThumbnail).map {
        account.displayName = displayName
        account.info = info
        account.photoUrl = photoUrl
        account.photoThumbnail = photoThumbnail
        account.version++
        account
    }.map(OwnerSaveFunction).ignoreElement()

    /** The JID messages from this user carry as sender. */
    fun userJid(): String = UserIdentity.toJid(account.credential.username)

    private fun onConnectionState(state: ConnectionState) {
        connectionState = state
        if (state == ConnectionState.CONNECTED) {
            offlineSync.onNext(true)
            startDispatch()
            groupSync.clear()
            groupSync.startSync()
        }
        connectionListeners.forEach { it(state) }
    }

    fun addConnectionListener(listener: (ConnectionState) -> Unit) {
        connectionListeners.add(listener)
        listener(connectionState)
    }

    fun removeConnectionListener(listener: (ConnectionState) -> Unit) {
        connectionListeners.remove(listener)
    }

    /**
     * True when signed in; otherwise connects and signs in now (blocking this coroutine's IO thread)
     * and tells whether that worked.
     */
    suspend fun isOnlineSuspend(): Boolean = !closed && withContext(Dispatchers.IO) { todusXmpp.connect() }

    fun disconnect() {
        groupSync.clear()
        dispatchDisposables.clear()
        dispatcher.clearJobs()
        channelSync.clear()
        todusXmpp.disconnect()
    }

    /** Ends the session: the connection closes and the session's background work stops. */
    fun close() {
        closed = true
        disconnect()
        disposables.clear()
        scope.cancel()
    }

    /** Sending found no signed-in connection: try again once the connection is back. */
    fun onConnectionUnavailable() {
        if (connectionState == ConnectionState.WAITING_FOR_CONNECTION) {
            scope.launch { isOnlineSuspend() }
        }
    }

    /**
     * What the session sends in the background while signed in: the messages waiting to be sent, the
     * chat markers waiting in the marker table (deleted once the server has them) and the
     * acknowledgements of offline messages.
     */
    private fun startDispatch() {
        dispatchDisposables.clear()
        dispatcher.subscribeToFlowable()
        channelSync.clear()
        channelSync.subscribe()
        dispatchDisposables.add(app.markerActionDao.getAll()
            .observeOn(Schedulers.io())
            .subscribe({ markers ->
                markers.filter { markersSent.add(it.uid) }.groupBy { it.room }.forEach { (recipient, list) ->
                    scope.launch {
                        if (todusXmpp.sendMarkers(recipient, list)) app.markerActionDao.deleteAll(list)
                        else markersSent.removeAll(list.map { it.uid }.toSet())
                    }
                }
            }, { logger.e(it) }))
        dispatchDisposables.add(todusXmpp.getContactUpdates()
            .buffer(1, TimeUnit.SECONDS, 50)
            .filter { it.isNotEmpty() }
            .subscribe({ todusXmpp.sendIdRequest(it) }, { logger.e(it) }))
    }

    /** Users whose messages are not stored (the blocked ones), by JID. */
    fun ignoredSenders(): Map<String, Boolean> = blockedSenders

    /** The server said the offline messages are all delivered. */
    fun finishOfflineSync() {
        offlineSync.onNext(false)
    }

    /**
     * Stores a room for this id unless there is one: a group, a channel or else a one-to-one chat. A new group is stale
     * (expired) until the group sync has its configuration (name, description, picture).
     */
    fun ensureRoom(roomId: String) {
        if (!app.roomDao.exists(roomId)) {
            val type = when {
                UserIdentity.isGroup(roomId) -> 1
                UserIdentity.isChannel(roomId) -> 2
                else -> 0
            }
            app.roomDao.insert(Room(id = roomId, type = type, expired = type == 1))
        }
    }

    /**
     * Records a member's new affiliation in a group; the change remembers what it was before.
     */
    fun applyPrivilegesInGroup(group: PrivilegesChangeInGroup, roomId: String) {
        val userId = UserIdentity.decode(group.userId)
        val before = app.userRoomJoinDao.getJoin(roomId, userId)
        group.beforePrivileges = when (before?.affiliation) {
            UserRoomJoin.AFFILIATION_OWNER -> PrivilegesChangeInGroup.PRIVILEGES.OWNER
            UserRoomJoin.AFFILIATION_ADMIN -> PrivilegesChangeInGroup.PRIVILEGES.ADMIN
            UserRoomJoin.AFFILIATION_MEMBER -> PrivilegesChangeInGroup.PRIVILEGES.MEMBER
            else -> PrivilegesChangeInGroup.PRIVILEGES.NONE
        }
        app.userRoomJoinDao.replaceJoin(UserRoomJoin(userId, roomId, group.privileges.name.lowercase()))
    }

    /** The change remembers the user's affiliation in the channel before it (the channel sync stores the new one). */
    fun applyPrivilegesInChannel(change: PrivilegesChangeInChannel, roomId: String) {
        change.beforePrivileges = when (app.userRoomJoinDao.getJoin(roomId, UserIdentity.decode(change.userId))?.affiliation) {
            UserRoomJoin.AFFILIATION_OWNER -> PrivilegesChangeInChannel.PRIVILEGES.OWNER
            UserRoomJoin.AFFILIATION_ADMIN -> PrivilegesChangeInChannel.PRIVILEGES.ADMIN
            UserRoomJoin.AFFILIATION_MEMBER -> PrivilegesChangeInChannel.PRIVILEGES.MEMBER
            else -> PrivilegesChangeInChannel.PRIVILEGES.NONE
        }
    }

    fun lastViewByRoomStorage(): ToDusLastViewByRoomStorage = lastViewByRoom

    fun downloadManager(): DownloadManager = downloads

    /**
     * Stores an outgoing message as its room's last one (the room is made if needed); the send queue sends it
     * once its attachments are uploaded.
     */
    fun sendMessage(roomId: String, message: Message) {
        ensureRoom(roomId)
        app.messageDao.insertMessage(message)
        app.roomDao.updateMsgId(roomId, message.id, message.createAt)
    }

    /** Queues chat markers; they go out while signed in (see startDispatch). */
    fun sendMarkers(list: List<MarkerAction>) {
        app.markerActionDao.insertAll(list)
    }

    /**
     * An edit or deletion from the message's sender: the stored message takes the new version (its
     * creation time is kept by the caller).
     */
    fun applyMessageChange(m: Message) {
        if (app.messageDao.findById(m.id) == null) {
            app.messageDao.insertMessage(m)
        } else {
            app.messageDao.updateMessage(m)
        }
    }

    /**
     * Stores an incoming message once (a repeated id, e.g. an offline message delivered again, is
     * refused) and makes it its room's last message. Returns whether it was stored.
     */
    fun saveIncomingMessage(m: Message): Boolean {
        if (app.messageDao.findById(m.id) != null) return false
        app.messageDao.insertMessage(m)
        val last = app.messageDao.getLastMessage(m.roomId)
        if (last == null || last.id == m.id) app.roomDao.updateMsgId(m.roomId, m.id, m.createAt)
        return true
    }

    /** The conversation list, pinned rooms first, then by last message (unread counts are this user's). */
    fun getRoomItems(): DataSource.Factory<Int, RoomItemView> = app.roomDao.pageRoomItems(userJid())

    /** Pins the room, or unpins it when it is pinned. */
    suspend fun removeRoom(roomId: String) {
        app.roomDao.togglePinned(roomId)
    }

    /** Deletes the room's messages; a chat without messages leaves the list, a group stays (empty). */
    suspend fun clearRoomHistory(roomId: String) {
        withContext(Dispatchers.IO) {
            app.messageDao.deleteRoomMessages(roomId)
            app.roomDao.clearMessageState(roomId)
        }
    }

    /** A room the user can use: stored, neither blocked nor left (read off the caller's thread: screens ask it). */
    fun isUserUnblocked(luser: String): Boolean =
        Single.fromCallable { app.roomDao.getRoom(luser)?.let { !it.blocked && !it.expired } ?: false }.subscribeOn(Schedulers.io()).blockingGet()

    /** Asks when these users were last online; the answers reach StatusUpdates. */
    fun updateLastActivity(usersId: List<String>) {
        usersId.filter { it.isNotEmpty() }.forEach { todusXmpp.sendRosterRequest(it) }
    }

    /**
     * A group's public information by its share id, from the API server; withContacts also stores
     * the profiles of its administrators so their names show.
     */
    fun getMucInfo(roomShareId: String, withContacts: Boolean): Single<MucInfo> =
        users.fetchMucInfo(roomShareId).map { it.muc }.flatMap { muc ->
            if (withContacts && muc.admins.isNotEmpty()) {
                getRoster(muc.admins.map { UserIdentity.toUsername(it) }.toTypedArray())
                    .doOnSuccess { list -> list.forEach { app.userRoomJoinDao.insertUser(it) } }
                    .map { muc }
            } else Single.just(muc)
        }

    /** The profiles of these users (usernames) from the API server, keyed by their JIDs. */
    fun getRoster(users: Array<String>): Single<List<User>> =
        this.users.fetchRosters(users.toList()).map { response ->
            (response.contacts ?: emptyList()).onEach { it.uid = UserIdentity.encode(it.username) }
        }

    /**
     * Which group a share id opens: resolved by the API server (resolve) or taken as the shared-group
     * JID, and whether the user is already in it.
     */
    fun getShareInfo(shareId: String, resolve: Boolean): Single<RoomShare.ShareInfo> =
        (if (resolve) users.fetchMucInfo(shareId).map { "${it.muc.luser}@${it.muc.lserver}" }
        else Single.just("$shareId@${UserIdentity.SHARED_GROUP_DOMAIN}"))
            .map { roomId -> RoomShare.ShareInfo(shareId, roomId, isUserUnblocked(roomId)) }

    /** The device's position, told to the chat server for the nearby users (app:location); false when it was not taken. */
    fun isWithinRange(latitude: Double, longitude: Double): Boolean = todusXmpp.sendLocationUpdate(latitude, longitude)

    /** Whether the chat connection is signed in. */
    fun isXmppConnected(): Boolean = !closed && todusXmpp.getConnection().isAuthenticated

    /** A user picked to chat with: stored (if new) with a one-to-one room, so the chat opens with its name. */
    fun saveUser(user: User): Completable = Completable.create(ContactSaveCompletable(user))

    /**
     * The contact sync: the phone book's numbers go to the API server, and the users among them are stored with their
     * phone book entry (they become friends; those stored before get the entry too). An empty or unreadable phone book
     * asks nothing.
     */
    fun syncContacts() {
        disposables.add(app.helper.loadContacts()
            .map(FlattenNonEmptyLists)
            .flatMap { numbers ->
                val book = HashMap(app.helper.contactsSubject.value ?: emptyMap())
                if (numbers.isEmpty()) Single.just(emptyList())
                else users.fetchRosters(numbers).map { answer ->
                    (answer.contacts ?: emptyList()).onEach {
                        it.uid = UserIdentity.encode(it.username)
                        it.contact = book[it.username]
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ list ->
                list.forEach { app.userRoomJoinDao.insertUser(it) }
                ContactsUpdateTask(HashMap(list.mapNotNull { user -> user.contact?.let { user.uid to it } }.toMap())).run()
            }, { logger.e(it) }))
    }

    /** The friends whose name or number contains [query] (lowercase). */
    fun searchFriends(query: String): Single<List<User>> =
        Single.fromCallable { UserSearchFilter(query).apply(friendsSubject.value ?: emptyList()) }

    /**
     * Creates a group on the chat server (MUC Light) with this user as owner and [affiliates] as members, and stores
     * it with its members; gives the group's id.
     */
    fun createGroupRoom(roomId: String, groupName: String, picture: Pair<String, String>, affiliates: List<User>): Single<String> =
        Single.fromCallable {
            val jid = UserIdentity.toGroupJid(roomId)
            todusXmpp.createGroupChat(roomId, groupName, picture, affiliates.map(UserNameExtractor))
            app.database.runInTransaction {
                val config = HashMap<String, String>()
                if (picture.first.isNotBlank()) config[Room.CONFIG_ROOM_PICTURE] = picture.first
                app.roomDao.insert(Room(id = jid, name = groupName, type = 1, config = config, lastUpdate = System.currentTimeMillis()))
                app.userRoomJoinDao.replaceJoin(UserRoomJoin(userJid(), jid, UserRoomJoin.AFFILIATION_OWNER))
                affiliates.forEach {
                    app.userRoomJoinDao.insertUser(it)
                    app.userRoomJoinDao.replaceJoin(UserRoomJoin(it.uid, jid, UserRoomJoin.AFFILIATION_MEMBER))
                }
            }
            jid
        }

    /**
     * Uploads a picture (a group's, a channel's or the profile's), made smaller first (FileLoadMapper), to the file store
     * through a slot of the chat server; gives its address twice (the picture and its thumbnail).
     */
    fun prepareImageUpload(path: String, uid: String): Observable<Pair<String, String>> =
        Single.just(File(path)).flatMap(FileLoadMapper()).flatMapObservable { file ->
            todusXmpp.uploadFile(room = uid, fileType = 4, fileSize = file.length()).flatMapObservable { slot ->
                FileUploader().upload(URL(slot.put), file, uid).takeLast(1).map(FileResultUrlZipper(slot))
            }
        }.flatMapMaybe(FileUrlResultMapper)
}
