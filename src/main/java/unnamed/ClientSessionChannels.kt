package unnamed

import cu.todus.android.db.entity.Room
import cu.todus.android.db.entity.UserRoomJoin
import cu.todus.android.rest.model.response.pojo.MucInfo
import io.reactivex.Completable
import io.reactivex.Single

/*
 * The session's channel calls: the API server's channels (ChannelClient), then the channel's room and the user's
 * join in the database, stored as the channel sync stores them (ChannelSyncManager.updateRoomAndJoin).
 */

private val app get() = AppContainer.getInstance()

private val ClientSession.channels get() = channelSync.channelRepo

/** Stores the channel's room and the user's join. */
private fun ClientSession.save(it: Pair<Room, UserRoomJoin>) = channelSync.updateRoomAndJoin(it)

/** The channel's information again from the API server, stored. */
private fun ClientSession.reloadChannel(roomId: String): Completable =
    channels.callServer(roomId).map(ChannelInfoMapper(roomId)).doOnSuccess { save(it) }.ignoreElement()

/** Changes the channel's configuration on the API server (its owner only), then stores what the server has now. */
private fun ClientSession.editChannel(roomId: String, config: Map<String, String>): Completable =
    channels.editConfig(UserIdentity.roomKey(roomId), config).andThen(reloadChannel(roomId))

/**
 * Creates a channel named [name] (with the uploaded [picture], if any) on the API server, this user its owner, and
 * stores it; gives the channel's id.
 */
fun ClientSession.createGroup(name: String, picture: Pair<String, String>): Single<String> {
    val config = hashMapOf(Room.CONFIG_ROOM_NAME to name)
    if (picture.first.isNotBlank()) config[Room.CONFIG_ROOM_PICTURE] = picture.first
    return channels.createChannel(config)
        .flatMap { created -> channels.callServer(created.channelUsername).map(ChannelInfoZipper(created)) }
        .map(ChannelRoomMapper)
        .doOnSuccess { save(it) }
        .map { it.first.id }
}

/** Subscribes this user to the channel [id] on the API server and stores it. */
fun ClientSession.joinChannel(id: String): Single<MucLightManager2.JoinResult> =
    channels.join(UserIdentity.roomKey(id)).flatMap { channels.callServer(id).map(ChannelInfoMapper(id)) }
        .doOnSuccess { save(it) }.map(RoomJoinedMapper)

/** Subscribes this user to the channel [uid] (ChannelInfoViewModel.loadUser). */
fun ClientSession.subscribeUser(uid: String, patch: Boolean): Completable = joinChannel(uid).ignoreElement()

/** Unsubscribes this user from the channel: the server sends no more posts, the join says "none". */
fun ClientSession.unsubscribeChannel(uid: String): Completable = channels.callGroup(uid).andThen(Completable.fromAction {
    app.userRoomJoinDao.replaceJoin(UserRoomJoin(userJid(), UserIdentity.toChannelJid(uid), UserRoomJoin.AFFILIATION_NONE))
})

/** Deletes the channel: on the API server unless this user is no longer in it, then here. */
fun ClientSession.deleteChannel(uid: String, notInRoom: Boolean): Completable =
    (if (notInRoom) Completable.complete() else channels.deleteChannel(uid))
        .andThen(Completable.create(DeleteRoomSubscribe(UserIdentity.toChannelJid(uid))))

fun ClientSession.renameChannel(roomId: String, name: String): Completable = editChannel(roomId, mapOf(Room.CONFIG_ROOM_NAME to name))

fun ClientSession.changeChannelSubject(roomId: String, subject: String): Completable =
    editChannel(roomId, mapOf(Room.CONFIG_ROOM_SUBJECT to subject))

/** Uploads the picture to the file store, then makes it the channel's. */
fun ClientSession.updateChannelImage(path: String, roomId: String): Completable =
    prepareImageUpload(path, roomId).firstOrError().flatMapCompletable { editChannel(roomId, mapOf(Room.CONFIG_ROOM_PICTURE to it.first)) }

fun ClientSession.removeChannelImage(roomId: String): Completable = editChannel(roomId, mapOf(Room.CONFIG_ROOM_PICTURE to ""))

/** The channel [id] as the link's details dialog shows it (RoomDetailsDialogFragment), from the API server. */
fun ClientSession.getChannelInfo(id: String): Single<MucInfo> = channels.callServer(id).map(ChannelInfoToMucMapper(UserIdentity.toChannelJid(id)))
