/*
 * Each test registers the accounts, starts a chat server on a free port and publishes that port as
 * a system property before any session is built. The test then stores an owner credential and
 * starts the signed-in user's session. Peer accounts connect through their own clients, and what
 * they send is checked in the message DAO, the rooms view model and a bound list row. Database
 * work goes through io and main-thread work is pumped by waitFor. Teardown disconnects the peers
 * first, then closes the session, then stops the server.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import cu.todus.android.db.entity.Message
import cu.todus.android.db.entity.internal.Credential
import cu.todus.android.db.entity.internal.Current
import cu.todus.android.db.entity.internal.Owner
import cu.todus.android.db.pojo.RoomItemView
import cu.todus.android.storage.ToDusInstanceStateStorage
import cu.todus.android.ui.rooms.RoomsViewModel_Factory
import cu.todus.android.xmpp.connection.ConnectionState
import kotlinx.coroutines.runBlocking
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.tcp.XMPPTCPConnection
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
import stubs.xmpp.StubAccounts
import stubs.xmpp.StubXmppServer
import java.net.Socket
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The chat connection against the chat server stand-in: the signed-in user's session (started by ToDusAuth, connected
 * by App's auth listener) and other users talking to it through the app's own client (XmppClient).
 */
@RunWith(RobolectricTestRunner::class)
class ChatConnectionTest {
    private val accounts = StubAccounts()
    private lateinit var server: StubXmppServer
    private val peers = mutableListOf<XmppClient>()
    private val app get() = AppContainer.getInstance()

    @Before
    fun startServer() {
        // Each password is "pw-" plus the account name; signIn and peer derive the same form, so a
        // different value is a rejected login.
        listOf(ME, ANA, BOB).forEach { accounts.register(it, "pw-$it") }
        // start(0) binds any free port. No file store runs here; the server is only handed a URL
        // for one.
        server = StubXmppServer(accounts, "http://127.0.0.1:9").start(0)
        // This is the port start(0) actually bound. It is set here, before signIn, so the session
        // connects to this server.
        System.setProperty(ConnectionConfigFactory.PORT, server.port.toString())
    }

    @After
    fun stopServer() {
        // Peers go first so that their connections close before the server they talk to is
        // stopped.
        peers.forEach { it.disconnect() }
        ToDusAuth.getInstance().currentSession()?.close()
        server.stop()
    }

    /**
     * Room refuses queries on the main thread, which is the test thread here. Blocks therefore run
     * on a throwaway single thread and are awaited for up to 10 s. A timeout or a thrown error
     * comes back as an exception from get.
     */
    private fun <T> io(block: () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        try { return executor.submit(Callable(block)).get(10, TimeUnit.SECONDS) } finally { executor.shutdown() }
    }

    /**
     * Idling the main looper on each pass lets posted work, such as LiveData updates, run while
     * polling. Past the limit, check throws IllegalStateException("timed out").
     */
    private fun waitFor(seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The stored account signs in as Android would start it: ToDusAuth.start, App's listener connects the session. */
    private fun signIn(password: String = "pw-$ME"): ClientSession {
        // Both rows are written before start() so the stored account is there to sign in. The
        // returned session may still be connecting; connected() waits for that.
        io {
            app.internalDatabase.ownerDao.insert(Owner(ME, "Me", credential = Credential(ME, ME, password)))
            app.internalDatabase.credentialDao.insert(Current(udi = ME))
        }
        ToDusAuth.getInstance().start()
        // The !! fails the test at once if start() left no current session.
        return ToDusAuth.getInstance().currentSession()!!
    }

    private fun connected(): ClientSession =
        signIn().also { session -> waitFor { session.connectionState == ConnectionState.CONNECTED } }

    /**
     * The lambdas give the account name and its "pw-" password. A failed connect fails the test,
     * and each connected client is kept so teardown disconnects it.
     */
    private fun peer(user: String) =
        XmppClient(RuntimeEnvironment.getApplication(), { user }, { "pw-$user" }, {}).also {
            assertTrue(it.connect())
            peers += it
        }

    /**
     * The message is addressed to the signed-in user's JID with no attachments. runBlocking waits
     * for the send's Boolean, which must be true.
     */
    private fun XmppClient.say(id: String, text: String) = assertTrue(runBlocking {
        sendMessageWithAttachments(Message.Builder().id(id).roomId(UserIdentity.toJid(ME)).content(text).build(), emptyList())
    })

    private fun stored(id: String) = io { app.messageDao.findById(id) }

    /** The conversation list as the rooms screen gets it, once it satisfies the condition. */
    private fun RoomsViewModel.paged(until: (List<RoomItemView>) -> Boolean): PagedList<RoomItemView> {
        var current: PagedList<RoomItemView>? = null
        val observer = Observer<PagedList<RoomItemView>> { current = it }
        // observeForever needs no lifecycle owner. The finally removes the observer even when
        // waitFor times out.
        rooms.observeForever(observer)
        try {
            // snapshot() still holds null placeholders for unloaded rows; the condition only sees
            // loaded ones.
            waitFor { current?.let { until(it.snapshot().filterNotNull()) } == true }
        } finally {
            rooms.removeObserver(observer)
        }
        return current!!
    }

    private fun RoomsViewModel.list(until: (List<RoomItemView>) -> Boolean) = paged(until).snapshot().filterNotNull()

    /**
     * Throws if a row has no room attached.
     */
    private val RoomItemView.id get() = room!!.id

    @Test
    fun incomingMessagesAreStoredAndListedWithTheirUnreadCount() {
        connected()
        val ana = peer(ANA)
        ana.say("m1", "hola")
        // the client hands incoming stanzas to its listeners on several threads: one at a time keeps their order
        waitFor { stored("m1") != null }
        ana.say("m2", "qué tal")
        waitFor { stored("m2") != null }
        val message = stored("m2")!!
        assertEquals(UserIdentity.toJid(ANA), message.roomId)
        assertEquals(UserIdentity.toJid(ANA), message.userSender)
        // Received messages are stored with state 2; sent ones start at 0, see
        // aMessageWrittenBeforeTheConnectionIsUpIsSentOnceItIs.
        assertEquals(2, message.state)

        // The list is taken only once its one row counts both messages as unread and points at m2
        // as the last message.
        val rooms = RoomsViewModel_Factory.newInstance(ToDusAuth.getInstance())
            .paged { it.singleOrNull()?.room?.let { r -> r.unreadMessages == 2 && r.msgId == "m2" } == true }
        // the list's row as the rooms screen draws it
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = RoomsAdapter(UserIdentity.toJid(ME)).apply { submitList(rooms) }
        }
        activity.setContentView(list)
        // The row exists only after the list has been laid out, which happens while the looper is
        // idled.
        waitFor { list.childCount == 1 }
        val row = list.getChildAt(0)
        assertEquals(ANA, row.findViewById<TextView>(R.id.roomName).text.toString())
        assertEquals("qué tal", row.findViewById<TextView>(R.id.roomLastMessage).text.toString())
        assertEquals("2", row.findViewById<TextView>(R.id.roomUnread).text.toString())
        // the sender is told the messages arrived (a received marker per message)
        waitFor { io { app.markerActionDao.getAll().blockingFirst() }.isEmpty() }
    }

    @Test
    fun pinningAndClearingChangeTheList() {
        connected()
        peer(ANA).say("a1", "from Ana")
        // Waiting here makes Bob's b1 the newer message, so the unpinned list is ordered newest
        // first: bob, then ana.
        waitFor { stored("a1") != null }
        peer(BOB).say("b1", "from Bob")
        val model = RoomsViewModel_Factory.newInstance(ToDusAuth.getInstance())
        val ana = UserIdentity.toJid(ANA)
        val bob = UserIdentity.toJid(BOB)
        assertEquals(listOf(bob, ana), model.list { it.size == 2 }.map { it.id })

        model.togglePin(ana)
        // Once pinned, Ana's older room moves ahead of Bob's.
        assertEquals(listOf(ana, bob), model.list { it.firstOrNull()?.room?.pined == true }.map { it.id })

        model.clearHistory(bob)
        // Clearing Bob's history drops his room from the list and deletes b1 itself.
        assertEquals(listOf(ana), model.list { it.size == 1 }.map { it.id })
        assertNull(stored("b1"))
    }

    @Test
    fun afterTheConnectionDropsItReconnectsAndGetsWhatWasSentMeanwhile() {
        val session = connected()
        val ana = peer(ANA)
        // The private socket field of Smack's XMPPTCPConnection is read by reflection. Closing it
        // cuts the link without a logout, as a network loss would.
        val socket = XMPPTCPConnection::class.java.getDeclaredField("socket").apply { isAccessible = true }
        (socket.get(session.todusXmpp.getConnection()) as Socket).close()
        // Waiting until the peer sees the user offline means the next two messages are sent while
        // the session is down.
        waitFor { !ana.checkContactOnline(ME) }
        ana.say("late1", "are you there?")
        ana.say("late2", "hello?")
        // the client hands incoming stanzas to its listeners on several threads: both are waited for
        waitFor(20) { stored("late1") != null && stored("late2") != null && session.connectionState == ConnectionState.CONNECTED }
        assertEquals("are you there?", stored("late1")!!.content)
    }

    @Test
    fun aMessageWrittenBeforeTheConnectionIsUpIsSentOnceItIs() {
        val ana = peer(ANA)
        // The collector is created before signIn so the message cannot arrive unseen. It keeps
        // only message stanzas with a body, skipping bodiless ones.
        val inbox = ana.getConnection().createStanzaCollector(StanzaFilter { it is org.jivesoftware.smack.packet.Message && it.body != null })
        val session = signIn()
        val out = Message.Builder().id("out1").roomId(UserIdentity.toJid(ANA)).userSender(session.userJid()).content("hi Ana").state(0).build()
        // The message is stored with state 0 while the session may not be connected yet.
        io { session.sendMessage(out.roomId, out) }
        // The state rises to 1 or more once the message has actually been sent.
        waitFor { stored("out1")!!.state >= 1 }
        val received = inbox.nextResult<org.jivesoftware.smack.packet.Message>(5000)
        assertEquals("hi Ana", received.body)
        // The bare JID drops the resource, so only the account is compared.
        assertEquals(UserIdentity.toJid(ME), received.from.asBareJid().toString())
    }

    @Test
    fun aRejectedLoginEndsTheSessionForReauthentication() {
        // The server rejects the "stale" password, which differs from the registered "pw-" one.
        signIn(password = "stale")
        waitFor { ToDusAuth.getInstance().currentSession() == null }
        assertTrue(ToDusInstanceStateStorage.getInstance().isReSignIn())
    }

    companion object {
        const val ME = "5350000002"
        const val ANA = "5350000001"
        const val BOB = "5350000003"
    }
}
