/*
 * Drives MainActivity under Robolectric through the contact info and group info screens. The app's
 * own session and a second account, Ana, on a plain Smack connection both log in to an XMPP server
 * and an API server that each test starts in-process. Setup must run in a fixed order: register
 * the accounts, set the properties, seed the database, wait for the app's session to connect, log
 * Ana in, and only then launch the activity. Each test clicks views and then uses settle to pump
 * the main looper until the UI, the local database and the server state all agree, failing after
 * 30 seconds. Blocking database and network calls go through io, which keeps them off the test's
 * main thread.
 */
package cu.todus.android.ui.rooms.info

import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import cu.todus.android.db.entity.Message
import cu.todus.android.db.entity.User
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.net.Uri
import org.jivesoftware.smackx.muclight.MultiUserChatLightManager
import org.jivesoftware.smackx.muclight.createShareId
import org.jxmpp.jid.Jid
import org.jxmpp.jid.impl.JidCreate
import cu.todus.android.ui.rooms.info.group.memberactions.MembersItemListDialogFragment
import stubs.api.StubApiServer
import stubs.xmpp.StubAccounts
import stubs.xmpp.StubMucDirectory
import stubs.xmpp.StubXmppServer
import unnamed.ApiRepository
import unnamed.AppContainer
import unnamed.ConnectionConfigFactory
import unnamed.MessageStanzaBuilder
import unnamed.ToDusAuth
import unnamed.ToDusAuthService
import unnamed.UserIdentity
import java.net.InetAddress
import kotlin.concurrent.thread
import org.jivesoftware.smack.packet.Message as Stanza

/**
 * The info screens, opened from the chat screen's toolbar, against the chat server stand-in. Ana is another user's
 * plain XMPP connection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class InfoScreensTest {
    /**
     * Both servers use this one account registry, so a password registered in signedIn is accepted
     * by both the XMPP login and the API login.
     */
    private val accounts = StubAccounts()
    /**
     * Started on port 0 and read back through server.port, so no fixed port is written into the
     * test.
     */
    private val server = StubXmppServer(accounts, "http://127.0.0.1:9").start(0)
    private val api = StubApiServer(accounts).start(0)
    private lateinit var ana: XMPPTCPConnection
    /**
     * Collects only error-type messages that reach Ana; a blocked contact's message coming back as
     * an error is how the test sees the block on the server.
     */
    private lateinit var bounced: StanzaCollector
    private lateinit var host: MainActivity
    /**
     * A getter, so each use reads the current AppContainer singleton rather than a copy taken when
     * the field was built.
     */
    private val app get() = AppContainer.getInstance()
    /**
     * This JID is the key of the one-to-one room, of the stored user row and of Ana's entry in the
     * server's group member maps.
     */
    private val anaJid get() = UserIdentity.toJid(ANA)

    @Before
    fun signedIn() {
        // Each password is "pw-" plus the number; the Credential row and Ana's login below build
        // the same string, so all three must stay in step.
        listOf(ME, ANA).forEach { accounts.register(it, "pw-$it") }
        // These properties aim the app's connection and API calls at the servers started above, so
        // they must be set before ToDusAuth starts the session.
        System.setProperty(ConnectionConfigFactory.PORT, server.port.toString())
        System.setProperty(ApiRepository.BASE_URL_PROPERTY, api.url())
        io {
            app.internalDatabase.ownerDao.insert(Owner(ME, "Me", credential = Credential(ME, ME, "pw-$ME")))
            app.internalDatabase.credentialDao.insert(Current(udi = ME))
            // Ana's stored user carries the description that the contact info screen is expected
            // to show.
            app.userRoomJoinDao.insertUser(User(anaJid, ANA, "Ana", description = "on holiday"))
        }
        ToDusAuth.getInstance().start()
        // The session must be CONNECTED before Ana sends anything, or a test would wait on a
        // message the app never received.
        settle { ToDusAuth.getInstance().currentSession()?.connectionState == ConnectionState.CONNECTED }
        // Plain TCP with security disabled, logged in to the same local server as the app.
        ana = XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder().setXmppDomain(server.domain)
            .setHostAddress(InetAddress.getByName("127.0.0.1")).setPort(server.port).setUsernameAndPassword(ANA, "pw-$ANA")
            .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build())
        io { ana.connect().login() }
        // Created right after login and before any test sends, so no bounced error can arrive
        // before the collector exists.
        bounced = ana.createStanzaCollector(StanzaFilter { it is Stanza && it.type == Stanza.Type.error })
        // setup() takes the activity through create, start and resume, which starts navigation;
        // the wait below needs the rooms list to be the first destination.
        host = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        settle { screen() == R.id.roomsFragment }
    }

    @After
    fun stop() {
        ana.disconnect()
        ToDusAuth.getInstance().currentSession()?.close()
        server.stop()
        api.stop()
        // authToken is static, so it is cleared here or the next test would start with this test's
        // token.
        ApiRepository.authToken = null
    }

    /**
     * Runs block on a new thread and joins it, so the caller gets the result synchronously. The
     * result variable is written on that thread and read only after join returns.
     */
    private fun <T> io(block: () -> T): T {
        var result: T? = null
        thread { result = block() }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * The 10 ms sleep gives background threads time to run between looper drains. settle { true }
     * therefore drains the main looper exactly once.
     */
    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * The current navigation destination's id, or null when there is none.
     */
    private fun screen() = host.findNavController(R.id.navHostFragment).currentDestination?.id

    private fun text(id: Int) = host.findViewById<TextView>(id).text.toString()

    /**
     * The app's own Message model is turned into a stanza by the app's builder, so Ana's message
     * has the shape the app parses; roomId is my JID, the chat it lands in.
     */
    private fun anaSays(id: String, text: String) =
        ana.sendStanza(MessageStanzaBuilder.toStanza(Message.Builder().id(id).roomId(UserIdentity.toJid(ME)).content(text).build(), emptyList()))

    private fun arrived(id: String) = io { app.messageDao.findById(id) } != null

    /**
     * !! makes the check fail outright if the one-to-one room is not stored.
     */
    private fun blocked() = io { app.roomDao.getRoom(anaJid)!!.blocked }

    @Test
    fun aContactsInfoBlocksAndUnblocksOnTheServerAndOpensTheChat() {
        anaSays("a1", "hola")
        // Ana's first message creates the chat, so the rooms list gets its only row, which the
        // next steps open at index 0.
        settle { arrived("a1") }
        val list = host.findViewById<RecyclerView>(R.id.roomList)
        settle { list.childCount > 0 }
        assertTrue(list.getChildAt(0).performClick())
        settle { screen() == R.id.chatFragment }

        // the chat's toolbar opens the contact's info
        assertTrue(host.findViewById<View>(R.id.toolbar).performClick())
        // The wait covers both the destination and Ana's alias, so the reads that follow see the
        // loaded user rather than an empty screen.
        settle { screen() == R.id.perToPerInfoFragment && text(R.id.aliasUser) == "Ana" }
        assertEquals("on holiday", text(R.id.infoUser))
        // The number may be shown with formatting; comparing only its digits makes the check
        // independent of that format.
        assertTrue(text(R.id.phoneUser).filter { it.isDigit() } == ANA)

        // blocking asks first; then the server bounces what Ana sends
        assertTrue(host.findViewById<View>(R.id.actionBlock).performClick())
        // A single drain so the confirmation dialog is shown before its positive button is
        // clicked.
        settle { true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The wait covers both the stored flag and the button label switching to "Unblock"; the
        // label proves the screen followed the change.
        settle { blocked() && text(R.id.actionBlockText) == "Unblock" }
        anaSays("a2", "¿estás?")
        // nextResult waits up to 10 s; a non-null error stanza shows that the server refused the
        // message instead of delivering it.
        assertNotNull(io { bounced.nextResult<Stanza>(10_000) })

        // unblocking runs at once: Ana's messages come through again
        assertTrue(host.findViewById<View>(R.id.actionBlock).performClick())
        // No dialog this time, so the click alone must clear the flag and turn the label back to
        // "Block".
        settle { !blocked() && text(R.id.actionBlockText) == "Block" }
        anaSays("a3", "hola de nuevo")
        // a3 being stored is the proof that the server delivers Ana's messages again.
        settle { arrived("a3") }

        // "Message" goes back to the chat
        assertTrue(host.findViewById<View>(R.id.goToChat).performClick())
        settle { screen() == R.id.chatFragment }
    }

    /**
     * Asserts that the view had a click listener, then drains the looper once so the click's
     * effects are posted.
     */
    private fun tap(id: Int) {
        assertTrue(host.findViewById<View>(id).performClick())
        settle { true }
    }

    /** The notifications' lines, "sender: text". */
    private fun notified() = shadowOf(host.getSystemService(NotificationManager::class.java)).allNotifications
        .flatMap { NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(it)!!.messages }.map { "${it.person?.name}: ${it.text}" }

    /** The text editor opened from the group's info: types [text], saves, and is back on the group's info. */
    private fun edit(text: String) {
        // The editor is a separate destination, so the method waits for it before writing into its
        // field.
        settle { screen() == R.id.textEditFragment }
        // The field is set directly rather than typed; saving reads whatever the field holds.
        host.findViewById<TextView>(R.id.editText).text = text
        tap(R.id.actionSave)
        // back on the group's info once it shows my role again (the owner's actions)
        settle { screen() == R.id.groupInfoFragment && host.findViewById<View>(R.id.editRoomNameAction).isShown }
    }

    @Test
    fun aGroupsInfoRenamesDescribesSharesListsMembersAndLeaves() {
        val me = UserIdentity.toJid(ME)
        // Creates the group with Ana as a member and waits for it on the io thread; the returned
        // group JID is the key used below for the server's config and member lookups.
        val group = io { ToDusAuth.getInstance().currentSession()!!.createGroupRoom("g1", "Amigos", "" to "", listOf(User(anaJid, ANA, "Ana"))).blockingGet() }
        val list = host.findViewById<RecyclerView>(R.id.roomList)
        settle { list.childCount > 0 }
        assertTrue(list.getChildAt(0).performClick())
        settle { screen() == R.id.chatFragment }

        // the group chat's toolbar opens the group's info: its members, the owner's edits
        assertTrue(host.findViewById<View>(R.id.toolbar).performClick())
        val members = { host.findViewById<RecyclerView>(R.id.listMembers).let { l -> (0 until l.childCount).map { (l.getChildAt(it).findViewById<TextView>(R.id.friendName)).text.toString() } } }
        settle { screen() == R.id.groupInfoFragment && members() == listOf("Ana") }
        // The rename action is shown only for the owner, so this also checks that the creator is
        // recognized as owner.
        assertTrue(host.findViewById<View>(R.id.editRoomNameAction).isShown)

        // rename and description go to the chat server and show here
        tap(R.id.editRoomNameAction)
        edit("Amigos de siempre")
        // Checks the server's roomname and the stored room: it must be renamed and still not
        // expired, so the rename does not count as leaving the group.
        settle { server.mucLight.config(group)!!["roomname"] == "Amigos de siempre" && io { app.roomDao.getRoom(group)!!.let { it.name == "Amigos de siempre" && !it.expired } } }
        // The description row opens the same text editor that edit() drives.
        tap(R.id.actionInfoView)
        edit("Para la fiesta")
        // The description is stored as the room's subject on the server.
        settle { server.mucLight.config(group)!!["subject"] == "Para la fiesta" && text(R.id.infoTextView) == "Para la fiesta" }
        // in the chat each change keeps its own line: the members' lines stay, the rename and the description come once
        host.onBackPressed()
        // Rows whose text view is hidden are dropped by takeIf { isShown }, so only rows that show
        // text are compared.
        val lines = { host.findViewById<RecyclerView>(R.id.messages).let { l -> (0 until l.childCount).mapNotNull { l.getChildAt(it).findViewById<TextView>(R.id.textView)?.takeIf { v -> v.isShown }?.text?.toString() } } }
        // Sorted because the order of the four lines is not part of the check; both membership
        // lines and each of my two changes must appear exactly once.
        settle { screen() == R.id.chatFragment && lines().sorted() == listOf("Ana was given member permissions", "The group description is now: Para la fiesta.",
            "The group was renamed to Amigos de siempre.", "You are now an administrator of the group") }
        // my own changes (the rename, the description) are not notified, as my own messages are not
        assertTrue(notified().none { "The group" in it })
        assertTrue(host.findViewById<View>(R.id.toolbar).performClick())
        settle { screen() == R.id.groupInfoFragment && members() == listOf("Ana") }

        // the share link: the group's share id on the chat server, and a new one on request
        tap(R.id.actionShareLink)
        // A lambda, so each call reads the share_link currently in the server config; after a
        // change it yields the new id.
        val link = { "https://im.messenger.example/" + server.mucLight.config(group)!!["share_link"] }
        // Waiting for actionChange to be enabled ensures a change can be requested before the test
        // taps it.
        settle { screen() == R.id.shareLinkGroupInfoFragment && text(R.id.shareLink) == link() && host.findViewById<View>(R.id.actionChange).isEnabled }
        settle { host.findViewById<android.widget.ImageView>(R.id.imageQr).drawable != null }
        val first = text(R.id.shareLink)
        tap(R.id.actionChange)
        // The new link must both differ from the first one and match the server's current
        // share_link.
        settle { text(R.id.shareLink) != first && text(R.id.shareLink) == link() }
        host.onBackPressed()
        settle { screen() == R.id.groupInfoFragment && members() == listOf("Ana") }

        // a member's actions: an owner takes Ana out of the group (after a confirmation)
        assertTrue(host.findViewById<RecyclerView>(R.id.listMembers).getChildAt(0).performClick())
        settle { true }
        // The sheet is searched in the child fragment managers of the activity's fragments;
        // single() fails unless exactly one such sheet is open.
        val sheet = host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MembersItemListDialogFragment>().single()
        val actions = sheet.requireView().findViewById<RecyclerView>(R.id.list)
        (0 until actions.childCount).map { actions.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.actionTitle).text.toString() == "Remove Ana from the group" }.performClick()
        settle { true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // == false needs the member map to exist, so the group must still be on the server with
        // Ana gone; a null map would not pass.
        settle { server.mucLight.members(group)?.containsKey(anaJid) == false }

        // leaving asks first; then I am no longer in the group on the server and the screen says I am out
        tap(R.id.actionLeave)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // != true passes when my entry is gone or when the whole map is null.
        settle { server.mucLight.members(group)?.containsKey(me) != true && host.findViewById<View>(R.id.notInRoomHint).isShown }
        assertEquals(View.GONE, host.findViewById<View>(R.id.actionLeave).visibility)
    }

    @Test
    fun anOwnerDeletingAGroupDestroysItOnTheServer() {
        // A different id from the other group test, so each test's group has its own name on the
        // server.
        val group = io { ToDusAuth.getInstance().currentSession()!!.createGroupRoom("g2", "Amigos", "" to "", listOf(User(anaJid, ANA, "Ana"))).blockingGet() }
        val list = host.findViewById<RecyclerView>(R.id.roomList)
        settle { list.childCount > 0 }
        assertTrue(list.getChildAt(0).performClick())
        settle { screen() == R.id.chatFragment }
        assertTrue(host.findViewById<View>(R.id.toolbar).performClick())
        settle { screen() == R.id.groupInfoFragment && host.findViewById<View>(R.id.editRoomNameAction).isShown }
        // deleting asks first; then the group is gone from the chat server, for Ana too
        tap(R.id.actionDelete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A null member map means the server no longer has the group at all, which is what Ana
        // would also see.
        settle { server.mucLight.members(group) == null }
    }

    @Test
    fun aGroupsChangeAnotherMemberMadeIsNotifiedAsTheChatWordsIt() {
        io {
            // Ana creates the group on her own connection with me as the only member besides her,
            // then renames it; the rename comes to me as another member's change.
            MultiUserChatLightManager.getInstanceFor(ana).getMultiUserChatLight(JidCreate.entityBareFrom("viaje@${UserIdentity.GROUP_DOMAIN}")).run {
                create("Viaje", listOf(JidCreate.from(UserIdentity.toJid(ME))))
                changeRoomName("Viaje a Varadero")
            }
        }
        // Ana makes a group with me and renames it: the notification words the rename as the chat does, in her name
        settle { "Ana: The group was renamed to Viaje a Varadero." in notified() }
    }

    @Test
    fun aGroupsShareLinkOpensItsDetailsToJoin() {
        // Ana's group and its share link, which the API server's directory finds on the chat server
        val jid = "vecinos@groups.messenger.example"
        // Ana creates a group with no other members and has the server make a share id for it; the
        // block returns that id.
        val shareId = io {
            MultiUserChatLightManager.getInstanceFor(ana).getMultiUserChatLight(JidCreate.entityBareFrom(jid)).run {
                create("Vecinos", emptyList<Jid>())
                createShareId()
            }
        }
        // Lets the API server resolve share ids by looking them up on the chat server.
        api.setMucDirectory(StubMucDirectory(server))
        // the API server's calls carry my token
        io { ToDusAuthService().login(ME, "pw-$ME").blockingAwait() }
        // A new activity opened by a VIEW intent for the share link replaces host, so screen() and
        // text() now read this activity.
        host = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://im.messenger.example/$shareId"))).setup().get()
        // The details dialog is looked up by its tag; its view is null until the dialog has been
        // created.
        val details = { host.supportFragmentManager.findFragmentByTag("RoomDetailsDialogFragment")?.view }
        settle { details()?.findViewById<View>(R.id.actionJoin)?.isShown == true }
        assertTrue(details()!!.findViewById<View>(R.id.actionJoin).performClick())
        // joined on the chat server, and in the group's chat
        settle { server.mucLight.members(jid)?.containsKey(UserIdentity.toJid(ME)) == true && screen() == R.id.chatFragment }
    }

    /**
     * The numbers double as usernames: UserIdentity.toJid builds the JIDs from them, and the
     * passwords are derived from them.
     */
    companion object {
        const val ME = "5350000011"
        const val ANA = "5350000012"
    }
}
