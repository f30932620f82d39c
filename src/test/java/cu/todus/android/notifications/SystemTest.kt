/*
 * Robolectric tests that drive the app's notifications, push-token upload, connection handling,
 * certificate failure and share flows against an XMPP server started in-process for each test.
 * Before each test two accounts are registered, the server is started and its port is published
 * through the system property that ConnectionConfigFactory reads, so the app's connections reach
 * it. connected() signs ME in by writing the owner and current-credential rows and starting
 * ToDusAuth, while peer() connects other accounts with the app's own XmppClient and keeps them for
 * teardown. Waits poll a condition while draining the main looper, so work the app posts to the
 * main thread runs while the test thread blocks.
 */
package cu.todus.android.notifications

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.core.app.RemoteInput
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import cu.todus.android.db.entity.Message
import cu.todus.android.db.entity.internal.Credential
import cu.todus.android.db.entity.internal.Current
import cu.todus.android.db.entity.internal.Owner
import com.google.firebase.messaging.FirebaseMessaging
import cu.todus.android.notifications.service.DirectReplyIntent
import cu.todus.android.notifications.service.ToDusFirebaseMessagingService
import cu.todus.android.service.ToDusChooserTargetService
import cu.todus.android.ui.MainActivity
import cu.todus.android.xmpp.connection.ConnectionState
import kotlinx.coroutines.runBlocking
import org.jivesoftware.smack.filter.StanzaFilter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowNetworkInfo
import stubs.xmpp.StubAccounts
import stubs.xmpp.StubXmppServer
import unnamed.AppContainer
import unnamed.ClientSession
import unnamed.ConnectionConfigFactory
import unnamed.NotificationManager2
import unnamed.RoomKeys
import unnamed.setNotifications
import unnamed.ToDusAuth
import unnamed.UserIdentity
import unnamed.XmppClient
import java.net.InetAddress
import java.net.ServerSocket
import java.security.KeyStore
import java.util.concurrent.Callable
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import kotlin.concurrent.thread
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The app's background parts (notifications, push wake-up, connection, sharing) against the chat server stand-in:
 * the signed-in user's session as App starts it, other users through the app's own client (XmppClient).
 */
@RunWith(RobolectricTestRunner::class)
class SystemTest {
    /**
     * Each user registered here is given the same password that connected() and peer() log in
     * with.
     */
    private val accounts = StubAccounts()
    private lateinit var server: StubXmppServer
    private val peers = mutableListOf<XmppClient>()
    private val app get() = AppContainer.getInstance()
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use reads the shadow of the NotificationManager that is current at that
     * moment.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))

    @Before
    fun startServer() {
        listOf(ME, ANA).forEach { accounts.register(it, "pw-$it") }
        // Started with 0; the next line reads the port actually taken back from server.port.
        server = StubXmppServer(accounts, "http://127.0.0.1:9").start(0)
        // Must be set before any session or peer connects, since that is where the app reads the
        // port.
        System.setProperty(ConnectionConfigFactory.PORT, server.port.toString())
    }

    @After
    fun stopServer() {
        // Peers are disconnected before the server stops so that no client is left holding a
        // closed socket.
        peers.forEach { it.disconnect() }
        // The safe call skips closing when no session was ever started.
        ToDusAuth.getInstance().currentSession()?.close()
        server.stop()
    }

    /**
     * Runs the block on a fresh single thread and blocks the test thread on its result, which
     * keeps database and service calls off the main thread; a block running longer than 10 s makes
     * get() throw TimeoutException, and a failure inside it is rethrown wrapped in
     * ExecutionException.
     */
    private fun <T> io(block: () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        // shutdown() in finally releases the thread on every path, though it does not interrupt a
        // block that has timed out.
        try { return executor.submit(Callable(block)).get(10, TimeUnit.SECONDS) } finally { executor.shutdown() }
    }

    /**
     * The condition is checked before the first idle, so one that is already true returns at once;
     * otherwise check() throws IllegalStateException once the deadline (20 s by default) has
     * passed.
     */
    private fun waitFor(seconds: Int = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Without this, tasks posted to the main looper would never run while the test thread
            // is polling, and conditions that depend on them would never come true.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * The owner row carries ME's credential and the Current row selects it, so ToDusAuth.start()
     * has an account to sign in with.
     */
    private fun connected(): ClientSession {
        io {
            app.internalDatabase.ownerDao.insert(Owner(ME, "Me", credential = Credential(ME, ME, "pw-$ME")))
            app.internalDatabase.credentialDao.insert(Current(udi = ME))
        }
        ToDusAuth.getInstance().start()
        // The !! fails the test at once if start() produced no session; otherwise it waits until
        // that session reports CONNECTED.
        return ToDusAuth.getInstance().currentSession()!!.also { s -> waitFor { s.connectionState == ConnectionState.CONNECTED } }
    }

    private fun peer(user: String) =
        XmppClient(context, { user }, { "pw-$user" }, {}).also {
            // A peer that fails to connect fails the test here, before it is added to peers for
            // teardown.
            assertTrue(it.connect())
            peers += it
        }

    /**
     * Sends text from this client into ME's chat; runBlocking waits for the send, and the result
     * must be true.
     */
    private fun XmppClient.say(id: String, text: String) = assertTrue(runBlocking {
        sendMessageWithAttachments(Message.Builder().id(id).roomId(UserIdentity.toJid(ME)).content(text).build(), emptyList())
    })

    /**
     * Null until the app has stored the message with that id.
     */
    private fun stored(id: String) = io { app.messageDao.findById(id) }

    /** Fires a notification action as the system does: its PendingIntent's service gets the intent. */
    private fun fire(action: Notification.Action, fill: (Intent) -> Unit = {}) {
        // The Intent wrapped in the action's PendingIntent; fill may add extras (such as
        // remote-input results) before the service receives it.
        val intent = shadowOf(action.actionIntent).savedIntent
        fill(intent)
        // create() and startCommand() run the service on the test thread, so its handling has
        // begun before fire returns.
        Robolectric.buildService(DirectReplyIntent::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun aMessageIsNotifiedPerChatAndAnsweredOrMarkedReadFromTheNotification() {
        val session = connected()
        val anaJid = UserIdentity.toJid(ANA)
        val ana = peer(ANA)
        // Created before any message is sent, and limited to messages that have a body, so ME's
        // replies are collected while bodiless markers are ignored.
        val inbox = ana.getConnection().createStanzaCollector(StanzaFilter { it is org.jivesoftware.smack.packet.Message && it.body != null })
        ana.say("n1", "hola")
        waitFor { notifications.allNotifications.isNotEmpty() }
        // single() also asserts that exactly one notification is posted for the one chat.
        val posted = notifications.allNotifications.single()
        // the chats' channel, a bubble that opens her chat, reply and mark-read actions
        assertEquals("notification_channel_per_to_per_id", posted.channelId)
        assertNotNull(posted.bubbleMetadata)
        assertEquals(ANA to "hola", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString() to posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(listOf("Reply", "Mark as read"), posted.actions.map { it.title.toString() })

        // mark as read: the message counts as shown (a displayed marker goes to Ana) and the notification goes
        fire(posted.actions[1])
        // The stored state must reach 3 and the notification must be cancelled; both are polled
        // together.
        waitFor { stored("n1")?.state == 3 && notifications.allNotifications.isEmpty() }
        // The chat's last-view time must have been set by marking it read.
        assertTrue(session.lastViewByRoomStorage().getLastViewByRoom(anaJid) > 0)

        // a reply typed into the notification goes to Ana, and the notification goes
        ana.say("n2", "¿llegas?")
        waitFor { notifications.allNotifications.isNotEmpty() }
        val next = notifications.allNotifications.single()
        // The reply text is stored under Intent.EXTRA_TEXT in the results bundle, so it reaches
        // the service only under a remote input whose result key is that name.
        fire(next.actions[0]) { intent ->
            RemoteInput.addResultsToIntent(next.actions[0].remoteInputs.map { RemoteInput.Builder(it.resultKey).build() }.toTypedArray(),
                intent, Bundle().apply { putCharSequence(Intent.EXTRA_TEXT, "ya voy") })
        }
        // nextResult returns null after 5000 ms without a message, which fails the comparison.
        assertEquals("ya voy", inbox.nextResult<org.jivesoftware.smack.packet.Message>(5000)?.body)
        waitFor { notifications.allNotifications.isEmpty() }

        // her chat muted (the chat screen's switch): her messages come in without a notification
        io { NotificationManager2.getInstance().setNotifications(RoomKeys.getRoomHeritage(anaJid), true).blockingAwait() }
        ana.say("n3", "¿hola?")
        // Storing n3 shows the message arrived; the sleep and idle that follow give a notification
        // time to be posted before its absence is asserted.
        waitFor { stored("n3") != null }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun aChatMessageWhoseSenderHasNoStoredUserIsStillNotified() {
        connected()
        // a message kept in Ana's chat from a sender the app has no user row for
        io { app.messageDao.insertMessage(Message.Builder().id("u1").roomId(UserIdentity.toJid(ANA)).userSender(UserIdentity.toJid("5350000013")).content("hola").build()) }
        peer(ANA).say("u2", "¿y?")
        waitFor { notifications.allNotifications.isNotEmpty() }
    }

    @Test
    fun pushTokensReachTheChatServerFromTheLauncherAndThePushService() {
        connected()
        // the launcher asks for this install's push token and hands it on to the session
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        val token = FirebaseMessaging.getInstance().token.result
        // Polls until the server holds, for ME's JID, the same token that FirebaseMessaging handed
        // out.
        waitFor { server.getPushToken(UserIdentity.toJid(ME)) == token }
        // a new token is announced to the manifest's push service, which sends a renewed one on as well
        val event = shadowOf(context as Application).nextStartedService
        assertEquals(ToDusFirebaseMessagingService::class.java.name, event.component!!.className)
        // Intent(event) copies the started intent, so the service receives it with the same
        // component plus the "token" extra.
        Robolectric.buildService(ToDusFirebaseMessagingService::class.java, Intent(event).putExtra("token", "renewed"))
            .create().startCommand(0, 1)
        waitFor { server.getPushToken(UserIdentity.toJid(ME)) == "renewed" }
    }

    @Test
    fun aChatServerCertificateThatFailsValidationOpensTheWrongClockScreen() {
        // a chat server that starts TLS with a certificate this device does not accept
        val tls = ServerSocket(0, 5, InetAddress.getLoopbackAddress())
        System.setProperty(ConnectionConfigFactory.PORT, tls.localPort.toString())
        thread(isDaemon = true) {
            // The accept loop stops only when accept() fails, which happens once tls is closed
            // after the app has reacted.
            while (true) runCatching { tls.accept() }.getOrNull()?.use { s ->
                val input = s.getInputStream()
                // Reads the input one character at a time until the text read ends with the given
                // marker.
                fun readTo(end: String) = StringBuilder().apply { while (!endsWith(end)) append(input.read().toChar()) }
                // Consumes the client's opening stream tag through its closing bracket.
                readTo("<stream:stream"); readTo(">")
                s.getOutputStream().write(("<stream:stream xmlns='jabber:client' xmlns:stream='http://etherx.jabber.org/streams' id='1' " +
                    "from='${ConnectionConfigFactory.domain()}' version='1.0'><stream:features><starttls xmlns='urn:ietf:params:xml:ns:xmpp-tls'>" +
                    "<required/></starttls></stream:features>").toByteArray())
                // The client's starttls element is either self-closing or has a separate closing
                // tag; both are read to the end before proceed is sent.
                if (!readTo("xmpp-tls'").append(readTo(">")).endsWith("/>")) readTo("</starttls>")
                s.getOutputStream().write("<proceed xmlns='urn:ietf:params:xml:ns:xmpp-tls'/>".toByteArray())
                val keys = KeyStore.getInstance("PKCS12").apply { load(ClassLoader.getSystemResourceAsStream("tls/chat.p12"), "secret".toCharArray()) }
                val kmf = KeyManagerFactory.getInstance("PKIX").apply { init(keys, "secret".toCharArray()) }
                val ssl = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }.socketFactory
                // The plain socket is wrapped in TLS in server mode with the test key; the
                // handshake failure that follows the client's rejection is swallowed.
                runCatching { (ssl.createSocket(s, null, s.port, true) as SSLSocket).apply { useClientMode = false }.startHandshake() }
            } ?: break
        }
        io {
            app.internalDatabase.ownerDao.insert(Owner(ME, "Me", credential = Credential(ME, ME, "pw-$ME")))
            app.internalDatabase.credentialDao.insert(Current(udi = ME))
        }
        // As in connected(), but without waiting for CONNECTED, which this server never allows.
        ToDusAuth.getInstance().start()
        var started: Intent? = null
        // Captures the first activity the app starts when certificate validation fails.
        waitFor { shadowOf(context as Application).nextStartedActivity?.also { started = it } != null }
        tls.close()
        // MainActivity is built from the captured intent, which must lead navigation to
        // wrongDateFragment.
        val host = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        waitFor { host.findNavController(R.id.navHostFragment).currentDestination?.id == R.id.wrongDateFragment }
    }

    @Test
    fun theConnectionFollowsTheNetworkAndGetsWhatWasSentMeanwhile() {
        val session = connected()
        val ana = peer(ANA)
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        // the network goes: the session disconnects, Ana's messages wait on the chat server
        connectivity.setActiveNetworkInfo(null)
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Also waits for ANA to see ME offline, so that o1 is held by the server instead of being
        // delivered.
        waitFor { session.connectionState == ConnectionState.WAITING_FOR_CONNECTION && !ana.checkContactOnline(ME) }
        ana.say("o1", "¿dónde estás?")
        // Gives o1 time to arrive if it wrongly were delivered, before its absence is asserted.
        Thread.sleep(300)
        assertNull(stored("o1"))
        // it comes back: the session connects again and gets them
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Reconnecting must also deliver the message sent while ME was offline.
        waitFor { session.connectionState == ConnectionState.CONNECTED && stored("o1") != null }
    }

    @Test
    fun aTextSharedFromAnotherAppGoesToThePickedChatOrStraightToADirectShareTarget() {
        connected()
        val ana = peer(ANA)
        val inbox = ana.getConnection().createStanzaCollector(StanzaFilter { it is org.jivesoftware.smack.packet.Message && it.body != null })
        ana.say("s1", "hola")
        // ANA's message creates the chat that the send-to screen and the share targets will list.
        waitFor { stored("s1") != null }
        fun share(text: String, extras: Bundle = Bundle()) = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text).putExtras(extras)).setup().get()
        fun screen(host: MainActivity) = host.findNavController(R.id.navHostFragment).currentDestination?.id

        // shared to the app: the send-to screen lists the chats, the picked one gets the text
        val host = share("mira esto")
        // Exactly one chat row must be shown before it is tapped; a confirmation dialog follows
        // the tap.
        waitFor { screen(host) == R.id.sendToFragment && host.findViewById<RecyclerView>(R.id.roomList).childCount == 1 }
        assertTrue(host.findViewById<RecyclerView>(R.id.roomList).getChildAt(0).performClick())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { screen(host) == R.id.chatFragment }
        assertEquals("mira esto", inbox.nextResult<org.jivesoftware.smack.packet.Message>(10_000)?.body)

        // the chats are offered as direct-share targets; one taken opens that chat with the text at once
        val service = Robolectric.buildService(ToDusChooserTargetService::class.java).create().get()
        val targets = io { service.onGetChooserTargets(ComponentName(context, MainActivity::class.java), IntentFilter(Intent.ACTION_SEND)) }
        assertEquals(listOf(ANA), targets.map { it.title.toString() })
        // The target's extras ride on the share intent, which must open ANA's chat directly,
        // without the send-to screen.
        val direct = share("y esto", targets.single().intentExtras)
        waitFor { screen(direct) == R.id.chatFragment }
        assertEquals("y esto", inbox.nextResult<org.jivesoftware.smack.packet.Message>(10_000)?.body)
    }

    @Test
    fun anImageSharedWithoutItsStreamLeavesTheAppOpen() {
        // An image share without EXTRA_STREAM; setup() must complete without throwing.
        connected()
        // it opens without crashing (there is nothing to send)
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_SEND).setType("image/*")).setup()
    }

    companion object {
        const val ME = "5350000012"
        const val ANA = "5350000011"
    }
}
