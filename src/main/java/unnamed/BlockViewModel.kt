package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import cu.todus.android.db.pojo.RoomAndUser
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.jivesoftware.smackx.blocking.BlockingCommandManager
import org.jivesoftware.smackx.blocking.element.BlockListIQ
import org.jxmpp.jid.impl.JidCreate
import timber.log.Timber

/**
 * The block list (BlockFragment): the blocked chats as stored, the chat server's block list (XEP-0191) taken in, and
 * unblocking a user on the server.
 */
class BlockViewModel(private val toDusAuth: ToDusAuth) : ViewModel() {

    private val app = AppContainer.getInstance()

    fun getBlockedRooms(): LiveData<List<RoomAndUser>> = app.roomDao.getBlockedRooms()

    /** Marks the stored chats of the users the server blocks for this account as blocked. */
    fun load() {
        val session = toDusAuth.currentSession() ?: return
        Completable.fromAction {
            // asked anew each time (the blocking manager keeps the first answer)
            session.todusXmpp.getConnection().createStanzaCollectorAndSend(BlockListIQ()).nextResultOrThrow<BlockListIQ>()
                .blockedJids.map { it.asBareJid().toString() }
                .filter { app.roomDao.getRoom(it)?.blocked == false }
                .forEach { app.roomDao.setBlocked(it, true) }
        }.subscribeOn(Schedulers.io()).subscribe({}, { Timber.e(it) })
    }

    /** Asks the chat server to let [uid]'s messages through again (blocking call): true once it agreed, null without a session. */
    fun unblock(uid: String): Boolean? {
        val session = toDusAuth.currentSession() ?: return null
        blocking(session).unblockContacts(listOf(JidCreate.bareFrom(UserIdentity.toJid(uid))))
        return true
    }

    private fun blocking(session: ClientSession) = BlockingCommandManager.getInstanceFor(session.todusXmpp.getConnection())
}
