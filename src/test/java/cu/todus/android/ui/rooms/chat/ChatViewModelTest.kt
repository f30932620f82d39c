package cu.todus.android.ui.rooms.chat

import android.os.Looper
import androidx.lifecycle.Observer
import cu.todus.android.db.entity.Message
import cu.todus.android.db.entity.internal.Credential
import cu.todus.android.db.entity.internal.Current
import cu.todus.android.db.entity.internal.Owner
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.xmpp.connection.ConnectionState
import kotlinx.coroutines.runBlocking
import org.jivesoftware.smack.StanzaCollector
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smackx.forward.packet.Forwarded
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.xmpp.StubAccounts
import stubs.xmpp.StubXmppServer
import unnamed.AppContainer
import unnamed.ConnectionConfigFactory
import unnamed.NotificationManager2
import unnamed.ToDusAuth
import unnamed.UserIdentity
import unnamed.XmppClient
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.jivesoftware.smack.packet.Message as Stanza

/** The chat's view model over the signed-in session and the chat server stand-in; Ana is another user's client. */
@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {
    private val accounts = StubAccounts()
    private lateinit var server: StubXmppServer
    private lateinit var ana: XmppClient
    private lateinit var inbox: StanzaCollector
    private val app get() = AppContainer.getInstance()
    private val anaJid get() = UserIdentity.toJid(ANA)

    @Before
    fun start() {
        listOf(ME, ANA).forEach { accounts.register(it, "pw-$it") }
        server = StubXmppServer(accounts, "http://127.0.0.1:9").start(0)
        System.setProperty(ConnectionConfigFactory.PORT, server.port.toString())
        io {
            app.internalDatabase.ownerDao.insert(Owner(ME, "Me", credential = Credential(ME, ME, "pw-$ME")))
            app.internalDatabase.credentialDao.insert(Current(udi = ME))
        }
        ToDusAuth.getInstance().start()
        val session = ToDusAuth.getInstance().currentSession()!!
        waitFor { session.connectionState == ConnectionState.CONNECTED }
        ana = XmppClient(RuntimeEnvironment.getApplication(), { ANA }, { "pw-$ANA" }, {}).also { check(it.connect()) }
        inbox = ana.getConnection().createStanzaCollector(StanzaFilter { it is Stanza && it.from?.asBareJid()?.toString() == UserIdentity.toJid(ME) })
    }

    @After
    fun stop() {
        ana.disconnect()
        ToDusAuth.getInstance().currentSession()?.close()
        server.stop()
    }

    private fun <T> io(block: () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        try { return executor.submit(Callable(block)).get(10, TimeUnit.SECONDS) } finally { executor.shutdown() }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun model() = ChatViewModel(ToDusAuth.getInstance(), ToDusAuth.getInstance().currentSession()!!.lastViewByRoomStorage(), NotificationManager2.getInstance())

    /** The next chat message Ana gets from me (markers and chat states skipped unless asked for). */
    private fun received(accept: (Stanza) -> Boolean = { it.body != null }): Stanza {
        while (true) {
            val s = inbox.nextResult<Stanza>(10_000) ?: error("nothing received")
            if (accept(s)) return s
        }
    }

    private fun anaSays(id: String, text: String) {
        check(runBlocking { ana.sendMessageWithAttachments(Message.Builder().id(id).roomId(UserIdentity.toJid(ME)).content(text).build(), emptyList()) })
        waitFor { io { app.messageDao.findById(id) } != null }
    }

    @Test
    fun aReplyReachesTheOtherUserWithItsQuoteAndABlankTextIsNotSent() {
        anaSays("a1", "hola")
        val model = model()
        model.getRoomId().value = anaJid
        var quoted: MessageItemListView? = null
        model.getMessages().observeForever(Observer { quoted = it })
        model.getMessageKey().value = "a1"
        waitFor { quoted?.message?.id == "a1" }
        model.sendText("   ", roomUID = anaJid)
        model.sendText("hola Ana", roomUID = anaJid)
        // the blank text went nowhere: the first message Ana gets is the reply
        val reply = received()
        assertEquals("hola Ana", reply.body)
        assertEquals("hola", (reply.getExtension(Forwarded.ELEMENT, Forwarded.NAMESPACE) as Forwarded).forwardedStanza.let { (it as Stanza).body })
    }

    companion object {
        const val ME = "5350000001"
        const val ANA = "5350000002"
    }
}
