package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import cu.todus.android.R
import cu.todus.android.ui.rooms.call.VoIPActivity
import cu.todus.android.db.entity.User
import cu.todus.android.db.entity.internal.Owner
import cu.todus.android.db.entity.UserRoomJoin
import cu.todus.android.db.pojo.RoomAffiliatesView
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.jivesoftware.smack.packet.IQ
import org.jivesoftware.smackx.blocking.element.BlockContactsIQ
import org.jivesoftware.smackx.blocking.element.UnblockContactsIQ
import org.jxmpp.jid.impl.JidCreate

/*
 * What the info screens (a contact's, a group's) ask of the session under their own names.
 */

/** The signed-in session (the info screens' name for it). */
fun ToDusAuth.connection(): ClientSession? = currentSession()

fun ToDusAuth.getCurrent(): ClientSession? = currentSession()

fun ClientSession.getOwner(): Owner = account

fun ClientSession.getUsername(): String = account.credential.username

private val app get() = AppContainer.getInstance()

/** Leaves the group on the chat server; the user is no longer one of its members. */
fun ClientSession.leaveRoom2(roomId: String): Completable = todusXmpp.getUserProfile(roomId).andThen(Completable.fromAction {
    app.userRoomJoinDao.replaceJoin(UserRoomJoin(userJid(), roomId, UserRoomJoin.AFFILIATION_NONE))
})

/** Takes these users out of the group (affiliation none, as the screens' ban asks). */
fun ClientSession.removeRoomMembers(roomId: String, members: ArrayList<String>): Completable =
    todusXmpp.removeMembers(roomId, members).andThen(Completable.fromAction(RemoveMembersAction(roomId, members)))

/** Blocks the user on the chat server (or unblocks), as setContactBlocked. */
fun ClientSession.blockUser(uid: String, blocked: Boolean): Completable = setContactBlocked(uid, blocked).flatMapCompletable {
    if (it) Completable.complete() else Completable.error(IllegalStateException("The server refused the request"))
}

/** Renames the group on the chat server, then here. */
fun ClientSession.renameRoom(roomId: String, name: String): Completable =
    todusXmpp.updateUserName(roomId, name).andThen(Completable.fromAction(RoomNameUpdater(roomId, name)))

/** Sets the group's description (its subject) on the chat server, then here. */
fun ClientSession.changeRoomSubject(roomId: String, subject: String): Completable =
    todusXmpp.updateUserInfo(roomId, subject).andThen(Completable.fromAction(RoomSubjectUpdater(roomId, subject)))

/** Uploads the picture to the file store and makes it the group's. */
fun ClientSession.updateGroupImage(path: String, roomId: String): Completable =
    prepareImageUpload(path, roomId).flatMap { todusXmpp.updateUserAvatar(roomId, it.first, it.second).andThen(Observable.just(it)) }
        .doOnNext(RoomPictureUpdater(roomId)).ignoreElements()

/** Removes the group's picture ("-1", as the configuration messages tell a removed one) on the chat server, then here. */
fun ClientSession.removeGroupImage(roomId: String): Completable =
    todusXmpp.updateUserAvatar(roomId, "-1", "-1").andThen(Single.create(RoomPictureResetSubscribe(roomId)).ignoreElement())

/** A chat with the user: the room is there to open. */
fun ClientSession.createPerToPer(user: User): Completable = Completable.fromAction { ensureRoom(user.uid) }

/** The group's share link (made if it has none). */
fun ClientSession.createShareLink(roomId: String): Single<String> = Single.fromCallable { todusXmpp.getRoomLink(roomId) }

/** The group's member count and share link. */
fun ClientSession.getRoomShareInfo(roomId: String): Single<Pair<Int, String>> = getRoomStatus(roomId)

/**
 * Blocks the contact on the chat server (XEP-0191: it routes nothing from them to the user any more), or unblocks
 * it; the chat follows once the server agreed. False when the server refused.
 */
fun ClientSession.setContactBlocked(uid: String, blocked: Boolean): Single<Boolean> = Single.fromCallable {
    val jids = listOf(JidCreate.from(UserIdentity.decode(uid)))
    val request: IQ = if (blocked) BlockContactsIQ(jids) else UnblockContactsIQ(jids)
    val collector = todusXmpp.getConnection().createStanzaCollectorAndSend(request)
    val answer = try { collector.nextResult<IQ>() } finally { collector.cancel() }
    val done = answer != null && answer.type == IQ.Type.result
    if (done) AppContainer.getInstance().roomDao.setBlocked(uid, blocked)
    done
}

/** Calls the contact's phone number (the caller holds the CALL_PHONE permission). */
fun ClientSession.shareRoomLink(context: Context, uid: String) {
    context.startActivity(
        Intent(Intent.ACTION_CALL, Uri.parse("tel:+" + UserIdentity.toUsername(uid))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

/** The develop flavor's contact dialog: the contact's number, and a button that calls them in the app (a video call when asked). */
fun ContactDialog.show(context: Context, uid: String, isVideoCall: Boolean = false) {
    val number = "+" + UserIdentity.toUsername(uid)
    AlertDialog.Builder(context).setTitle(number)
        .setPositiveButton(if (isVideoCall) R.string.info_video_call else R.string.info_call) { _, _ ->
            context.startActivity(
                Intent(context, VoIPActivity::class.java).putExtra(VoIPActivity.ROOM_ID, uid)
                    .putExtra(VoIPActivity.INCOMING, false).putExtra(VoIPActivity.VIDEO_ENABLE, isVideoCall)
            )
        }
        .setNegativeButton(android.R.string.cancel, null).show()
}

/** The stored user, followed as it changes (null while there is none). */
fun AppContainer.observeUser(id: String): LiveData<User> =
    database.invalidationTracker.createLiveData(arrayOf(User.TABLE_NAME), false) { userRoomJoinDao.getUser(id) }

/** The group with its members, followed as they change (null until it is read). */
fun AppContainer.observeAffiliates(id: String): LiveData<RoomAffiliatesView?> = object : LiveData<RoomAffiliatesView?>() {
    private var subscription: Disposable? = null

    override fun onActive() {
        subscription = roomDao.observeAffiliates(id).subscribeOn(Schedulers.io()).subscribe({ postValue(it) }, {})
    }

    override fun onInactive() {
        subscription?.dispose()
    }
}
