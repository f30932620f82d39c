/*
 * Exercises the new-chat, new-group and chat screens under Robolectric. ME is signed into the app,
 * while ANA uses a bare Smack connection whose inbox collects every message with a body sent to
 * her. signedIn also stores Ana as a User with a phone-book Contact, so she counts as a contact
 * until a test blanks it with updateContact. Tests move by tapping views, list rows and toolbar
 * menu items, each followed by settle. What the app sends is checked through received(), and
 * groups through the server's mucLight state. Two tests grow the phone book at run time through
 * StartApp.PhoneBook.
 */
package cu.todus.android.ui.newroom

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import cu.todus.android.db.entity.Contact
import cu.todus.android.db.entity.Message
import cu.todus.android.db.entity.User
import cu.todus.android.db.entity.internal.Credential
import cu.todus.android.db.entity.internal.Current
import cu.todus.android.db.entity.internal.Owner
import cu.todus.android.host.StartApp
import cu.todus.android.ui.MainActivity
import cu.todus.android.xmpp.connection.ConnectionState
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.StanzaCollector
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.api.StubApiServer
import stubs.xmpp.StubAccounts
import stubs.xmpp.StubXmppServer
import unnamed.ApiRepository
import unnamed.AppContainer
import unnamed.ConnectionConfigFactory
import unnamed.MessageStanzaBuilder
import unnamed.ToDusAuth
import unnamed.ToDusAuthService
import unnamed.UserIdentity
import unnamed.UserRemoteSource
import java.net.InetAddress
import kotlin.concurrent.thread
import org.jivesoftware.smack.packet.Message as Stanza

/**
 * New chats, groups, channels and contact info through the screens of the launcher, against the
 * API and chat server stand-ins. Ana is another user's plain XMPP connection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class GroupsScreensTest {
    private val accounts = StubAccounts()
    private val api = StubApiServer(accounts).start(0)
    private val server = StubXmppServer(accounts, "http://127.0.0.1:9").start(0)
    private lateinit var ana: XMPPTCPConnection
    /**
     * Collects message stanzas with a body on Ana's connection. It is created in signedIn so it
     * buffers everything sent to her from then on, and received() takes them one at a time.
     */
    private lateinit var inbox: StanzaCollector
    private lateinit var host: MainActivity
    private val app get() = AppContainer.getInstance()
    /**
     * Recomputes Ana's JID on each read.
     */
    private val anaJid get() = UserIdentity.toJid(ANA)

    @Before
    fun signedIn() {
        listOf(ME, ANA).forEach { accounts.register(it, "pw-$it") }
        System.setProperty(ApiRepository.BASE_URL_PROPERTY, api.url())
        System.setProperty(ConnectionConfigFactory.PORT, server.port.toString())
        io {
            app.internalDatabase.ownerDao.insert(Owner(ME, "Me", credential = Credential(ME, ME, "pw-$ME")))
            // In the same io block, Ana is then stored as a User whose Contact holds the
            // phone-book name "Ana Pérez". The tests look for that name on screen.
            app.internalDatabase.credentialDao.insert(Current(udi = ME))
            // Ana is in the phone book: a friend
            app.userRoomJoinDao.insertUser(User(anaJid, ANA, "Ana", contact = Contact(ANA, "Ana Pérez", "Mobile")))
        }
        ToDusAuth.getInstance().start()
        settle { ToDusAuth.getInstance().currentSession()?.connectionState == ConnectionState.CONNECTED }
        ana = XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder().setXmppDomain(server.domain)
            .setHostAddress(InetAddress.getByName("127.0.0.1")).setPort(server.port).setUsernameAndPassword(ANA, "pw-$ANA")
            .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build())
        io { ana.connect().login() }
        // The filter drops message stanzas without a body. Stanza is Smack's Message imported
        // under another name, distinct from the app's Message entity.
        inbox = ana.createStanzaCollector(StanzaFilter { it is Stanza && it.body != null })
        host = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        settle { screen() == R.id.roomsFragment }
    }

    @After
    fun stop() {
        ana.disconnect()
        ToDusAuth.getInstance().currentSession()?.close()
        server.stop()
        api.stop()
        System.clearProperty(ApiRepository.BASE_URL_PROPERTY)
    }

    /**
     * Runs block on a new thread and joins it, keeping blocking database, API and XMPP calls off
     * the test thread that owns the main looper.
     */
    private fun <T> io(block: () -> T): T {
        var result: T? = null
        thread { result = block() }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * Each round drains the main looper, tests until, then sleeps 10 ms. It fails after 20 s,
     * naming the destination on screen; settle { true } is a single drain.
     */
    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            check(System.currentTimeMillis() < end) { "timed out on ${host.resources.getResourceEntryName(screen() ?: 0)}" }
            Thread.sleep(10)
        }
    }

    private fun screen() = host.findNavController(R.id.navHostFragment).currentDestination?.id

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the attached children of the RecyclerView with id list, so only rows currently laid
     * out.
     */
    private fun rows(list: Int): List<View> = host.findViewById<RecyclerView>(list).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }

    /** Taps the row of [list] that shows [text]. */
    private fun tapRow(list: Int, text: String) {
        // Waits first because rows appear only once the list has data. A match needs one TextView
        // whose whole text equals text, so "Ana" does not match a row that shows only "Ana Pérez".
        settle { rows(list).any { texts(it).contains(text) } }
        assertTrue(rows(list).first { texts(it).contains(text) }.performClick())
        settle { true }
    }

    private fun tap(id: Int) {
        assertTrue(host.findViewById<View>(id).performClick())
        settle { true }
    }

    private fun send(text: String) {
        // The text is set straight on the editor view before send_button is tapped, and tap's
        // settle lets the send run.
        host.findViewById<TextView>(R.id.embedded_text_editor).text = text
        tap(R.id.send_button)
    }

    /**
     * Waits up to 10 s for Ana's next collected message and throws if none arrives. Messages come
     * out in the order they were collected.
     */
    private fun received(): Stanza = inbox.nextResult(10_000) ?: error("nothing received")

    @Test
    fun aChatWithAContact() {
        tap(R.id.fabNewRoom)
        settle { screen() == R.id.newPerToPerFragment }
        // The subtitle counts the listed contacts, and with Ana as the only stored contact it
        // reads "1 contacts".
        settle { host.findViewById<Toolbar>(R.id.default_toolbar).subtitle == "1 contacts" }
        // shown again after another screen (New group), it still opens a contact's chat
        menu(R.id.default_toolbar, R.id.add)
        // The add item led to the new-group screen; going back means the contact list is used
        // after being shown a second time.
        host.onBackPressed()
        settle { screen() == R.id.newPerToPerFragment }
        tapRow(R.id.friendsItemList, "Ana Pérez")
        settle { screen() == R.id.chatFragment }
        send("hola Ana")
        // Ana's inbox must receive exactly the body that was typed.
        assertEquals("hola Ana", received().body)
    }

    @Test
    fun aChatIsNamedAsTheListNamesItWithoutTheBannerOnceThePhoneBookHasItsNumber() {
        // Ana, a user of the API server, is not in the phone book yet: her chat shows her alias and the banner
        io { ToDusAuthService().login(ANA, "pw-$ANA").andThen(UserRemoteSource().updateProfile("Ana", "", "", "")).blockingGet() }
        ApiRepository.authToken = null  // (the app takes its own again)
        // Blank contact fields leave Ana as a user without a phone-book entry, so her chat is
        // named by her profile alias.
        io { app.userRoomJoinDao.updateContact(anaJid, "", "", "", "") }
        // Ana sends a message with id a1 and no attachments to ME's JID, built with the app's
        // MessageStanzaBuilder. This gives the room list the row opened next.
        ana.sendStanza(MessageStanzaBuilder.toStanza(Message.Builder().id("a1").roomId(UserIdentity.toJid(ME)).content("hola").build(), emptyList()))
        // Matches the row whose text is exactly "Ana", her alias.
        tapRow(R.id.roomList, "Ana")
        settle { screen() == R.id.chatFragment && host.findViewById<View>(R.id.addToGroupBtn)?.isShown == true }
        // her entry is added to the phone book while the app runs
        shadowOf(host.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Registers StartApp.PhoneBook as the provider behind ContactsContract.AUTHORITY, so
        // contact queries read its entries.
        Robolectric.setupContentProvider(StartApp.PhoneBook::class.java, ContactsContract.AUTHORITY)
        // The shared entries list is cleared first, then given one name-to-number pair for Ana.
        StartApp.PhoneBook.entries.apply { clear(); add("Ana Pérez" to ANA) }
        // This notification on the contacts URI is the only signal of the change. The settle after
        // it waits for the title to take the phone-book name.
        host.contentResolver.notifyChange(ContactsContract.Contacts.CONTENT_URI, null)
        settle { host.findViewById<TextView>(R.id.toolbar_title).text.toString() == "Ana Pérez" }
        // With her number now in the phone book, the banner's button must no longer be shown.
        assertFalse(host.findViewById<View>(R.id.addToGroupBtn)?.isShown == true)
        host.onBackPressed()  // and so is her row
        // Back on the room list, her row must now show the phone-book name.
        tapRow(R.id.roomList, "Ana Pérez")
    }

    @Test
    fun theNewChatScreensReloadTakesInThePhoneBook() {
        // Same preparation as the previous test: Ana becomes an API user named "Ana" with no
        // phone-book entry, so the new-chat list counts 0 contacts.
        io { ToDusAuthService().login(ANA, "pw-$ANA").andThen(UserRemoteSource().updateProfile("Ana", "", "", "")).blockingGet() }
        ApiRepository.authToken = null
        io { app.userRoomJoinDao.updateContact(anaJid, "", "", "", "") }
        tap(R.id.fabNewRoom)
        settle { host.findViewById<Toolbar>(R.id.default_toolbar)?.subtitle == "0 contacts" }
        // her entry is added to the phone book (nothing tells the app), then the reload item is tapped
        shadowOf(host.application).grantPermissions(Manifest.permission.READ_CONTACTS)
        Robolectric.setupContentProvider(StartApp.PhoneBook::class.java, ContactsContract.AUTHORITY)
        StartApp.PhoneBook.entries.apply { clear(); add("Ana Pérez" to ANA) }
        // Unlike the previous test, no change is notified, so only the reload item can make the
        // list read the provider. The count must then go from 0 to 1.
        menu(R.id.default_toolbar, R.id.reload)
        settle { host.findViewById<Toolbar>(R.id.default_toolbar).subtitle == "1 contacts" }
    }

    /** Taps the toolbar's menu item [item]. */
    private fun menu(toolbar: Int, item: Int) {
        // performIdentifierAction returns true only when the menu item was handled, and the
        // assertion requires that.
        assertTrue(host.findViewById<Toolbar>(toolbar).menu.performIdentifierAction(item, 0))
        settle { true }
    }

    @Test
    fun aGroupWithAContact() {
        tap(R.id.fabNewRoom)
        settle { screen() == R.id.newPerToPerFragment }
        menu(R.id.default_toolbar, R.id.add)
        settle { screen() == R.id.newGroupFragment }
        // the next step shows once someone is picked
        assertEquals(View.GONE, host.findViewById<View>(R.id.fabNewGroup).visibility)
        tapRow(R.id.friendsItemList, "Ana Pérez")
        // fabNewGroup was GONE before anyone was picked; after Ana's row is tapped it must show.
        settle { host.findViewById<View>(R.id.fabNewGroup).isShown }
        tap(R.id.fabNewGroup)
        settle { screen() == R.id.newGroupInfoFragment }
        // With one contact picked, the info screen must count one member.
        settle { host.findViewById<TextView>(R.id.participantsCount).text.toString() == "Members: 1" }
        // no name, no group
        tap(R.id.fabCreateGroup)
        // Creating with an empty name must leave the info screen in place. screen() is read right
        // after tap's single settle.
        assertEquals(R.id.newGroupInfoFragment, screen())
        host.findViewById<TextView>(R.id.groupName).text = "Amigos"
        tap(R.id.fabCreateGroup)
        settle { screen() == R.id.chatFragment }
        // single() fails unless the server knows exactly one MUC Light room containing Ana. Its
        // member map must hold ME as owner and Ana as member.
        val group = server.mucLight.roomsOf(anaJid).single()
        assertEquals(mapOf(UserIdentity.toJid(ME) to "owner", anaJid to "member"), server.mucLight.members(group))
        // the toolbar shows the room once it is read from the database
        settle { host.findViewById<TextView>(R.id.toolbar_title).text.toString() == "Amigos" }
        send("bienvenida")
        // The group message reaches Ana as a member and lands in the same inbox as one-to-one
        // messages.
        assertEquals("bienvenida", received().body)
    }

    companion object {
        const val ME = "5350000001"
        const val ANA = "5350000002"
    }
}
