/*
 * Checks the room list ME sees while other users write through their own XmppClient instances
 * against a StubXmppServer; no API server runs here. signedIn stores ME's credentials, starts
 * ToDusAuth, waits for CONNECTED and opens the launcher activity on the room list. say() connects
 * a peer and sends ME a message, and rows() turns each laid-out row into four strings. settleRows
 * waits until those rows equal an expected table, so order, text, unread count and pin state are
 * compared at once. Room actions go through the long-press sheet, and group changes through
 * MucLightManager2 on a peer's connection.
 */
package cu.todus.android.ui.rooms

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import cu.todus.android.db.entity.Message
import cu.todus.android.db.entity.internal.Credential
import cu.todus.android.db.entity.internal.Current
import cu.todus.android.db.entity.internal.Owner
import cu.todus.android.ui.MainActivity
import cu.todus.android.xmpp.connection.ConnectionState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.xmpp.StubAccounts
import stubs.xmpp.StubXmppServer
import unnamed.AppContainer
import unnamed.ConnectionConfigFactory
import unnamed.MucLightManager2
import unnamed.ToDusAuth
import unnamed.UserIdentity
import unnamed.XmppClient
import kotlin.concurrent.thread

/** The conversation list as the signed-in user sees it, filled by messages from other users of the chat server. */
@RunWith(RobolectricTestRunner::class)
class RoomsScreenTest {
    private val accounts = StubAccounts()
    private val server = StubXmppServer(accounts, "http://127.0.0.1:9").start(0)
    /**
     * Holds one XmppClient per user, created on first use by peer() and all disconnected in
     * stop().
     */
    private val peers = mutableListOf<XmppClient>()
    private lateinit var host: MainActivity

    @Before
    fun signedIn() {
        listOf(ME, ANA, BOB).forEach { accounts.register(it, "pw-$it") }
        System.setProperty(ConnectionConfigFactory.PORT, server.port.toString())
        val db = AppContainer.getInstance().internalDatabase
        // The owner and Current rows are written on a separate thread, joined before
        // ToDusAuth.start().
        thread {
            db.ownerDao.insert(Owner(ME, "Me", credential = Credential(ME, ME, "pw-$ME")))
            db.credentialDao.insert(Current(udi = ME))
        }.join()
        ToDusAuth.getInstance().start()
        settle { ToDusAuth.getInstance().currentSession()?.connectionState == ConnectionState.CONNECTED }
        host = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        settle { host.findNavController(R.id.navHostFragment).currentDestination?.id == R.id.roomsFragment }
    }

    @After
    fun stop() {
        peers.forEach { it.disconnect() }
        ToDusAuth.getInstance().currentSession()?.close()
        server.stop()
    }

    private fun settle(until: () -> Boolean) {
        // Uses a 30 s limit: each round drains the main looper, tests until, then sleeps 10 ms.
        // settle { true } is a single drain.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * Reuses a client whose connection's user localpart equals user. Otherwise it builds one whose
     * providers return the number and "pw-" plus it, and records it in peers.
     */
    private fun peer(user: String): XmppClient = peers.firstOrNull { it.getConnection().user?.localpart?.toString() == user }
        ?: XmppClient(RuntimeEnvironment.getApplication(), { user }, { "pw-$user" }, {}).also { peers += it }

    private fun <T> io(block: () -> T): T {
        var result: T? = null
        thread { result = block() }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    private fun say(from: String, id: String, text: String) {
        val peer = peer(from)
        thread {
            // The connect and the suspending send run on a joined background thread, and both must
            // return true.
            assertTrue(peer.connect())
            assertTrue(runBlocking {
                // The message id and text come from the caller; the room is ME's JID, and there
                // are no attachments.
                peer.sendMessageWithAttachments(Message.Builder().id(id).roomId(UserIdentity.toJid(ME)).content(text).build(), emptyList())
            })
        }.join()
    }

    private val list get() = host.findViewById<RecyclerView>(R.id.roomList)

    /** The rows on screen: name, last message, unread count (when shown), pinned. */
    private fun rows() = (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
        fun text(id: Int) = row.findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else "" }
        // A TextView that is not VISIBLE reads as "", so a hidden unread badge gives an empty
        // third column. For example, one unpinned chat from Ana with two unread messages reads
        // [ANA, "qué tal", "2", ""].
        listOf(text(R.id.roomName), text(R.id.roomLastMessage), text(R.id.roomUnread),
            if (row.findViewById<View>(R.id.roomPinned).visibility == View.VISIBLE) "pinned" else "")
    }

    private fun settleRows(expected: List<List<String>>) {
        settle { rows() == expected }
        assertEquals(expected, rows())
    }

    /** Long-presses the room's row and taps the action sheet's entry (0: pin or unpin, 1: clear history). */
    private fun roomAction(name: String, action: Int) {
        // Finds the laid-out row whose roomName text is exactly name; first() fails if none
        // matches.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.roomName).text.toString() == name }
        assertTrue(row.performLongClick())
        settle { true }
        // The sheet is searched for in the child fragment managers of the activity's top-level
        // fragments, and single() requires exactly one RoomItemDialogFragment there.
        val sheet = host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<RoomItemDialogFragment>().single()
        val actions = sheet.requireView().findViewById<RecyclerView>(R.id.list)
        // The entry is picked by adapter position, and the !! fails if that entry is not laid out.
        actions.findViewHolderForAdapterPosition(action)!!.itemView.performClick()
        settle { true }
    }

    @Test
    fun aMessageFromAnotherUserShowsWithItsUnreadCount() {
        say(ANA, "m1", "hola")
        say(ANA, "m2", "qué tal")
        // Two messages from Ana give one row with the newer text and an unread count of 2. The
        // name column shows her number.
        settleRows(listOf(listOf(ANA, "qué tal", "2", "")))
        // the toolbar's search opens the search field
        val toolbar = host.findViewById<Toolbar>(R.id.topAppBar)
        // The search item must be handled and make searchView visible right away, with no settle
        // in between.
        assertTrue(toolbar.menu.performIdentifierAction(R.id.action_search, 0))
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.searchView).visibility)
    }

    @Test
    fun pinMovesTheRoomToTheTopAndClearingAChatRemovesItWithItsHistory() {
        say(ANA, "a1", "from Ana")
        settleRows(listOf(listOf(ANA, "from Ana", "1", "")))
        say(BOB, "b1", "from Bob")
        // Bob's later message puts his row above Ana's.
        settleRows(listOf(listOf(BOB, "from Bob", "1", ""), listOf(ANA, "from Ana", "1", "")))

        roomAction(ANA, 0)
        // Pinning Ana moves her row above Bob's despite his newer message.
        settleRows(listOf(listOf(ANA, "from Ana", "1", "pinned"), listOf(BOB, "from Bob", "1", "")))

        roomAction(BOB, 1)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settleRows(listOf(listOf(ANA, "from Ana", "1", "pinned")))
        var left: Message? = null
        // Bob's message b1 must also be gone from the database, read off the test thread.
        thread { left = AppContainer.getInstance().messageDao.findById("b1") }.join()
        assertNull(left)
    }

    @Test
    fun aGroupAnotherUserMadeShowsItsNameAndWhatChangedWhileTheAppWasAwayAtTheNextLogin() {
        // UserIdentity derives the group JID from "trip".
        val group = UserIdentity.toGroupJid("trip")
        // Ana's client is connected before MucLightManager2 takes its connection.
        val ana = peer(ANA).also { io { assertTrue(it.connect()) } }
        val groups = MucLightManager2(ana.getConnection())
        // Reads the group's Room from the app's database off the test thread; it is null until the
        // app has stored it.
        fun room() = io { AppContainer.getInstance().roomDao.getRoom(group) }
        // Ana makes a group with me and describes it: the group sync asks the chat server for its configuration
        io {
            // Ana creates the group named Trip with ME as member, then sets its subject, and
            // blockingAwait waits for that to complete.
            groups.createRoom(group, "Trip", "" to "", listOf(UserIdentity.toJid(ME)))
            groups.setRoomSubject(group, "Plans").blockingAwait()
        }
        // Waits both for a Trip row and for a stored room that has the subject Plans and is not
        // expired.
        settle { rows().any { it[0] == "Trip" } && room()?.let { it.subject == "Plans" && !it.expired } == true }
        // the row's last message is a change as the chat words it
        val changes = setOf("You were given member permissions", "$ANA is now an administrator of the group", "The group description is now: Plans.")
        settle { rows().any { it[0] == "Trip" && it[1] in changes } }

        // while the app is away Ana renames it; the rename reaches me at the next login, the description stays
        val session = ToDusAuth.getInstance().currentSession()!!
        // The app's session goes offline first, so the rename that follows can reach the app only
        // after it reconnects.
        io { session.disconnect() }
        io { groups.setRoomName(group, "Trip 2").blockingAwait() }
        // isOnlineSuspend runs to completion on a background thread, and the stored room must then
        // carry the new name while keeping Plans as its subject.
        io { runBlocking { session.isOnlineSuspend() } }
        settle { room()?.let { it.name == "Trip 2" && it.subject == "Plans" && !it.expired } == true }
        settle { rows().any { it[0] == "Trip 2" } }
    }

    companion object {
        /**
         * These are usernames only; each password is "pw-" plus the number.
         */
        const val ME = "5350000012"
        const val ANA = "5350000011"
        const val BOB = "5350000013"
    }
}
