/*
 * Shared setup for screen tests. It registers both users on a stub XMPP server and signs my stored
 * account in through ToDusAuth. It then gives Ana her own Smack connection and launches
 * MainActivity until the conversation list shows. Blocking work runs on a separate thread through
 * io, and settle keeps running the main looper until a condition holds. Subclasses read the screen
 * through screen, texts, rows and shownPopup, and stop closes both connections and the server.
 */
package cu.todus.android.host

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import cu.todus.android.db.entity.internal.Credential
import cu.todus.android.db.entity.internal.Current
import cu.todus.android.db.entity.internal.Owner
import cu.todus.android.ui.MainActivity
import cu.todus.android.xmpp.connection.ConnectionState
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.StanzaCollector
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.xmpp.StubAccounts
import stubs.xmpp.StubXmppServer
import unnamed.AppContainer
import unnamed.ConnectionConfigFactory
import unnamed.ToDusAuth
import unnamed.UserIdentity
import java.net.InetAddress
import kotlin.concurrent.thread
import org.jivesoftware.smack.packet.Message as Stanza

/** Whether [v] is a popup window's root view. */
fun isPopup(v: View) = v.javaClass.name == "android.widget.PopupWindow\$PopupDecorView"

/** The popup window shown last (its root view), as the screen has it. */
fun shownPopup(): View = WindowManagerGlobal.getInstance().windowViews.last { it.isShown && isPopup(it) }

/**
 * The screen tests' common start: [myUser] signed in (stored account, session connected to the chat server stand-in)
 * with the launcher on the conversation list; Ana ([anaUser]) is another user's plain XMPP connection whose [inbox]
 * collects what I send her.
 */
abstract class ChatWithAnaTest(private val myUser: String, private val anaUser: String) {
    protected val accounts = StubAccounts()
    /**
     * The server starts when the test object is built, so its port is known before signedIn hands
     * it to the app and to Ana's connection.
     */
    protected val server = StubXmppServer(accounts, "http://127.0.0.1:9").start(0)
    protected lateinit var ana: XMPPTCPConnection
    protected lateinit var inbox: StanzaCollector
    protected lateinit var host: MainActivity
    protected val app get() = AppContainer.getInstance()
    protected val me get() = UserIdentity.toJid(myUser)

    @Before
    fun signedIn() {
        // Each password is "pw-" plus the user name, the same form used for my stored credential
        // and Ana's login.
        listOf(myUser, anaUser).forEach { accounts.register(it, "pw-$it") }
        System.setProperty(ConnectionConfigFactory.PORT, server.port.toString())
        io {
            app.internalDatabase.ownerDao.insert(Owner(myUser, "Me", credential = Credential(myUser, myUser, "pw-$myUser")))
            app.internalDatabase.credentialDao.insert(Current(udi = myUser))
        }
        ToDusAuth.getInstance().start()
        // The session must be CONNECTED before Ana logs in and the activity launches.
        settle { ToDusAuth.getInstance().currentSession()?.connectionState == ConnectionState.CONNECTED }
        ana = XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder().setXmppDomain(server.domain)
            .setHostAddress(InetAddress.getByName("127.0.0.1")).setPort(server.port).setUsernameAndPassword(anaUser, "pw-$anaUser")
            .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build())
        io { ana.connect().login() }
        inbox = ana.createStanzaCollector(StanzaFilter { it is Stanza && it.from?.asBareJid()?.toString() == me })
        host = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        settle { screen() == R.id.roomsFragment }
    }

    @After
    fun stop() {
        ana.disconnect()
        ToDusAuth.getInstance().currentSession()?.close()
        server.stop()
    }

    /**
     * Runs block on a new thread and joins it, so the caller waits until it finishes and gets its
     * return value.
     */
    protected fun <T> io(block: () -> T): T {
        var result: T? = null
        thread { result = block() }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * Running queued main-looper tasks and then sleeping 10 ms lets work on other threads post
     * back. After 30 seconds it fails and names the current destination.
     */
    protected fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            check(System.currentTimeMillis() < end) { "timed out on ${host.resources.getResourceEntryName(screen() ?: 0)}" }
            Thread.sleep(10)
        }
    }

    protected fun screen() = host.findNavController(R.id.navHostFragment).currentDestination?.id

    /**
     * Collects visible text depth-first in child order, and a hidden view drops its whole subtree.
     * For example, a row with a visible title and a gone subtitle yields only the title.
     */
    protected fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * These are only the children the RecyclerView has attached now, not every item in its
     * adapter.
     */
    protected fun rows(list: Int): List<View> = host.findViewById<RecyclerView>(list).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
}
