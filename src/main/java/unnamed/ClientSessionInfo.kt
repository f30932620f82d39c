package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import cu.todus.android.R
import cu.todus.android.db.entity.User
import cu.todus.android.db.entity.internal.Owner
import io.reactivex.Single
import org.jivesoftware.smack.packet.IQ
import org.jivesoftware.smackx.blocking.element.BlockContactsIQ
import org.jivesoftware.smackx.blocking.element.UnblockContactsIQ
import org.jxmpp.jid.impl.JidCreate

/*
 * What the info screens (a contact's, a group's) ask of the session under their own names.
 */

/** The signed-in session (the info screens' name for it). */
fun ToDusAuth.connection(): ClientSession? = currentSession()

fun ClientSession.getOwner(): Owner = account

/**
 * Blocks the contact on the chat server (XEP-0191: it routes nothing from them to the user any more), or unblocks
 * it; the chat follows once the server agreed. False when the server refused.
 */
fun ClientSession.setContactBlocked(uid: String, blocked: Boolean): Single<Boolean> = Single.fromCallable {
    val jids = listOf(JidCreate.from(UserIdentity.decode(uid)))
    val request: IQ = if (blocked) BlockContactsIQ(jids) else UnblockContactsIQ(jids)
    val answer = todusXmpp.getConnection().createStanzaCollectorAndSend(request).nextResult<IQ>()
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

/** The develop flavor's contact dialog: the contact's number, and a button that hands it to the dialler. */
fun ContactDialog.show(context: Context, uid: String, isVideoCall: Boolean = false) {
    val number = "+" + UserIdentity.toUsername(uid)
    AlertDialog.Builder(context).setTitle(number)
        .setPositiveButton(if (isVideoCall) R.string.info_video_call else R.string.info_call) { _, _ ->
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        }
        .setNegativeButton(android.R.string.cancel, null).show()
}

/** The stored user, followed as it changes (null while there is none). */
fun AppContainer.observeUser(id: String): LiveData<User> =
    database.invalidationTracker.createLiveData(arrayOf(User.TABLE_NAME), false) { userRoomJoinDao.getUser(id) }
