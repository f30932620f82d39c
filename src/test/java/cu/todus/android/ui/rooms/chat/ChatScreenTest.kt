/*
 * Signs the app in as ME against a local XMPP server, connects Ana as a separate Smack client,
 * launches MainActivity and drives the chat screens by clicks. Each test then checks what reaches
 * Ana's inbox, what the app stores in its database and what the views show. signedIn registers
 * both accounts, stores the owner and the current credential, starts the session and waits for
 * CONNECTED; only then does Ana log in and the launcher activity open on the conversation list.
 * Database and network calls go through io on a worker thread, and every wait goes through settle,
 * which idles the main looper and polls a condition for up to 30 seconds. Helpers such as open,
 * act, send and received combine into each test's steps, and stop tears the clients and the server
 * down after each test.
 */
package cu.todus.android.ui.rooms.chat

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.MarkerAction
import cu.todus.android.db.entity.Message
import cu.todus.android.db.entity.internal.Credential
import cu.todus.android.db.entity.internal.Current
import cu.todus.android.db.entity.internal.Owner
import cu.todus.android.db.pojo.content.ImageContent
import cu.todus.android.ui.MainActivity
import cu.todus.android.xmpp.connection.ConnectionState
import cu.todus.android.xmpp.extension.chatstate.ChatStateExtensionToDus
import cu.todus.android.xmpp.extension.chatstate.ChatStateToDus
import cu.todus.android.xmpp.extension.deleted.ExtensionDeleted
import cu.todus.android.xmpp.extension.edited.ExtensionEdited
import cu.todus.android.xmpp.extension.file.ExtensionFile
import cu.todus.android.xmpp.extension.forward.ExtensionForwarded
import cu.todus.android.xmpp.extension.marker.ChatMarkersElements
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.StanzaCollector
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.packet.StandardExtensionElement
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smackx.forward.packet.Forwarded
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.xmpp.StubAccounts
import stubs.xmpp.StubXmppServer
import unnamed.AppContainer
import unnamed.ConnectionConfigFactory
import unnamed.MarkerRequestFactory
import unnamed.MessageStanzaBuilder
import unnamed.MucLightManager2
import unnamed.ToDusAuth
import unnamed.UserIdentity
import java.util.UUID
import kotlin.concurrent.thread
import org.jivesoftware.smack.packet.Message as Stanza

/**
 * The chat screen, opened from the conversation list of the launcher, against the chat server stand-in. Ana is
 * another user's plain XMPP connection (sending the app's own stanzas), so nothing she gets touches this app's database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class ChatScreenTest {
    private val accounts = StubAccounts()
    /**
     * The port the server ends up on is read back as server.port, both for the app's property and
     * for Ana's connection.
     */
    private val server = StubXmppServer(accounts, "http://127.0.0.1:9").start(0)
    private lateinit var ana: XMPPTCPConnection
    private lateinit var inbox: StanzaCollector
    private lateinit var host: MainActivity
    /**
     * AppContainer's singleton, looked up on each use.
     */
    private val app get() = AppContainer.getInstance()
    private val anaJid get() = UserIdentity.toJid(ANA)

    @Before
    fun signedIn() {
        listOf(ME, ANA).forEach { accounts.register(it, "pw-$it") }
        // Points the app's connection settings at the local server's port before the session
        // starts.
        System.setProperty(ConnectionConfigFactory.PORT, server.port.toString())
        io {
            // An owner holding ME's credential, plus the current-account record, make ME the
            // account that ToDusAuth signs in.
            app.internalDatabase.ownerDao.insert(Owner(ME, "Me", credential = Credential(ME, ME, "pw-$ME")))
            app.internalDatabase.credentialDao.insert(Current(udi = ME))
        }
        ToDusAuth.getInstance().start()
        // The wait ends only when a session exists and reports CONNECTED; a null session keeps it
        // polling.
        settle { ToDusAuth.getInstance().currentSession()?.connectionState == ConnectionState.CONNECTED }
        // A plain Smack client on the loopback address with TLS disabled, logged in as Ana.
        ana = XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder().setXmppDomain(server.domain)
            .setHostAddress(InetAddress.getByName("127.0.0.1")).setPort(server.port).setUsernameAndPassword(ANA, "pw-$ANA")
            .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build())
        io { ana.connect().login() }
        // Collects only message stanzas from ME's bare JID, whatever the resource, so presences
        // and IQs never reach the inbox.
        inbox = ana.createStanzaCollector(StanzaFilter { it is Stanza && it.from?.asBareJid()?.toString() == UserIdentity.toJid(ME) })
        // Launched the way the home screen launches it; the wait below ends once the conversation
        // list is the current destination.
        host = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        settle { screen() == R.id.roomsFragment }
    }

    @After
    fun stop() {
        ana.disconnect()
        ToDusAuth.getInstance().currentSession()?.close()
        server.stop()
    }

    private fun <T> io(block: () -> T): T {
        var result: T? = null
        // The block runs on a new thread that is joined at once, keeping database and network work
        // off Robolectric's main thread; the cast is unchecked because result starts as null.
        thread { result = block() }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // idle runs everything queued on the main looper without moving its clock, and only
            // then is the condition checked, so settle { true } is exactly one idle pass.
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * Id of the nav graph's current destination, or null before one is set.
     */
    private fun screen() = host.findNavController(R.id.navHostFragment).currentDestination?.id

    /**
     * Depth first over shown views: a hidden view and its children add nothing, and each TextView,
     * including buttons since they extend it, adds its text.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * On the chat screen rows come from the messages list and elsewhere from roomList, as on the
     * conversation list and the send-to screen; only the rows currently laid out are returned.
     */
    private fun rows(): List<View> = host.findViewById<RecyclerView>(if (screen() == R.id.chatFragment) R.id.messages else R.id.roomList)
        .let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /** The chat's messages on screen, oldest first: the texts of each row (a reply row starts with its quote's). */
    private fun messages(): List<List<String>> = rows().filter { it.findViewById<View>(R.id.messageText) != null }.map { texts(it) }.reversed()

    /** The row of the message whose text is [text]. */
    private fun row(text: String): View {
        // the oldest such row (the list holds the newest first): a forwarded copy does not hide the original
        fun find() = rows().lastOrNull { it.findViewById<TextView>(R.id.messageText)?.text?.toString() == text }
        // The row is searched for again after the wait, so the returned view comes from the latest
        // layout.
        settle { find() != null }
        return find()!!
    }

    /** The next stanza Ana gets from me that [accept] takes (chat states skipped). */
    private fun received(accept: (Stanza) -> Boolean = { it.body != null }): Stanza {
        while (true) {
            // Waits up to 10 s for each stanza; stanzas that accept refuses are read and thrown
            // away, so a marker skipped here is gone for later calls.
            val s = inbox.nextResult<Stanza>(10_000) ?: error("nothing received")
            if (accept(s)) return s
        }
    }

    private fun anaSays(id: String, text: String, to: String = UserIdentity.toJid(ME)) {
        // The stanza is built with the app's own builder; the wait until the app stores id means a
        // following step finds the message on screen.
        ana.sendStanza(MessageStanzaBuilder.toStanza(Message.Builder().id(id).roomId(to).content(text).build(), emptyList()))
        settle { io { app.messageDao.findById(id) } != null }
    }

    /** Opens the chat named [name] from the conversation list (the only one when null). */
    private fun open(name: String?) {
        // A null name matches the first row, so open(null) opens whichever conversation is listed.
        settle { rows().any { name == null || texts(it).contains(name) } }
        assertTrue(rows().first { name == null || texts(it).contains(name) }.performClick())
        // Reaching the chat destination is not enough: its message list must also have rows.
        settle { screen() == R.id.chatFragment && rows().isNotEmpty() }
    }

    private fun send(text: String) {
        host.findViewById<TextView>(R.id.embedded_text_editor).text = text
        assertTrue(host.findViewById<View>(R.id.send_button).performClick())
    }

    /** Taps the message's text, then the action sheet's entry titled [action]. */
    private fun act(message: String, action: String) {
        // the sheet offers what the row's state allows: opened again until the row shows the state (e.g. the server's receipt)
        settle {
            // Each pass taps the text again, which opens a new sheet; the inner single idle pass
            // lets that sheet attach before it is looked up.
            assertTrue(row(message).findViewById<View>(R.id.messageText).performClick())
            settle { true }
            val sheet = host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<MessageItemListDialogFragment>().single()
            val actions = sheet.requireView().findViewById<RecyclerView>(R.id.list)
            val entry = (0 until actions.childCount).map { actions.getChildAt(it) }.firstOrNull { texts(it).contains(action) }
            // Dismissing lets the next pass open a fresh sheet that reflects the row's newer
            // state.
            if (entry == null) sheet.dismiss()
            // True only when the entry was found and clicked, which ends the wait.
            entry?.performClick() != null
        }
        // One more idle pass so the chosen action runs before the caller goes on.
        settle { true }
    }

    /** Taps the open dialog's button (its click is handled on the main thread). */
    private fun answer(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        settle { true }
    }

    /**
     * Reads the stored message state off the main thread; !! fails if the id is not stored.
     */
    private fun stateOf(id: String) = io { app.messageDao.findById(id)!!.state }

    @Test
    fun aOneToOneChatThroughTheScreen() {
        anaSays("a1", "hola")
        open(ANA)
        // shown: the read marker goes back to Ana
        assertEquals("a1", (received { it.hasExtension(ChatMarkersElements.DisplayedExtension.ELEMENT, ChatMarkersElements.NAMESPACE) }
            .getExtension(ChatMarkersElements.DisplayedExtension.ELEMENT, ChatMarkersElements.NAMESPACE) as ChatMarkersElements.DisplayedExtension).id)

        // a blank text is not sent: the first text Ana gets is the next one, which shows in the list too
        send("   ")
        send("qué tal")
        // received() skips stanzas without a body, so the displayed marker above and any chat
        // states do not count here.
        val mine = received()
        assertEquals("qué tal", mine.body)
        settle { messages().map { it.first() } == listOf("hola", "qué tal") }
        // Ana reads it: my message's state moves to read
        ana.sendStanza(MarkerRequestFactory.createStanza(UserIdentity.toJid(ME), listOf(MarkerAction(UUID.randomUUID().toString(), mine.stanzaId, UserIdentity.toJid(ME), MarkerAction.DISPLAYED))))
        settle { stateOf(mine.stanzaId) == 3 }

        // a reply: the quote shows in the reply bar, then over the reply in both lists
        act("hola", "Reply")
        settle { host.findViewById<View>(R.id.replyMsgView).isShown }
        assertEquals("hola", host.findViewById<TextView>(R.id.replyMsgResume).text.toString())
        assertTrue(host.findViewById<TextView>(R.id.replyMsgResume).movementMethod is LinkMovementMethod)
        send("bien")
        val reply = received()
        assertEquals("bien", reply.body)
        // The reply carries the quoted message as a Forwarded extension whose inner stanza holds
        // the quoted text.
        assertEquals("hola", ((reply.getExtension(Forwarded.ELEMENT, Forwarded.NAMESPACE) as Forwarded).forwardedStanza as Stanza).body)
        // The newest row, last in messages(), must hold both the quote and the reply's own text.
        settle { messages().lastOrNull()?.let { it.contains("hola") && it.contains("bien") } == true }
        // the next text is no reply: no quote, no reply bar
        send("y tú")
        assertEquals("y tú" to false, received().let { it.body to it.hasExtension(Forwarded.ELEMENT, Forwarded.NAMESPACE) })
        assertFalse(host.findViewById<View>(R.id.replyMsgView).isShown)

        // an edit: the same message again with its new text
        act("qué tal", "Edit")
        settle { host.findViewById<View>(R.id.editMessageView).isShown }
        send("¿qué tal?")
        val edit = received()
        // The edit reuses the original stanza id and carries the new text.
        assertEquals(mine.stanzaId to "¿qué tal?", edit.stanzaId to edit.body)
        assertTrue(edit.hasExtension(ExtensionEdited.ELEMENT, ExtensionEdited.NAMESPACE))

        // deleted for everyone: Ana's copy is replaced by the deletion
        act("¿qué tal?", "Delete")
        // The neutral button picks deletion for everyone in this dialog.
        answer(AlertDialog.BUTTON_NEUTRAL)
        val deletion = received { it.hasExtension(ExtensionDeleted.ELEMENT, ExtensionDeleted.NAMESPACE) }
        assertEquals(mine.stanzaId, deletion.stanzaId)

        // Ana's message forwarded to her chat, picked on the send-to screen
        act("hola", "Forward")
        // On the send-to screen, rows() reads roomList.
        settle { screen() == R.id.sendToFragment && rows().isNotEmpty() }
        assertTrue(rows().first { texts(it).contains(ANA) }.performClick())
        answer(AlertDialog.BUTTON_POSITIVE)
        val forwarded = received()
        assertEquals("hola", forwarded.body)
        assertTrue(forwarded.hasExtension(ExtensionForwarded.ELEMENT, ExtensionForwarded.NAMESPACE))
        // After the forward is sent, the app must come back to the chat.
        settle { screen() == R.id.chatFragment }

        // Ana types: the toolbar says so
        ana.sendStanza(Stanza(org.jxmpp.jid.impl.JidCreate.from(UserIdentity.toJid(ME))).apply { type = Stanza.Type.chat; addExtension(ChatStateExtensionToDus(ChatStateToDus.csc)) })
        settle { host.findViewById<TextView>(R.id.toolbar_subtitle).text.toString() == "$ANA is typing…" }

        // Ana's message reported: the chat server keeps the report
        act("hola", "Report")
        answer(AlertDialog.BUTTON_POSITIVE)
        settle { server.reports.isNotEmpty() }
        // The stored report holds the reporter's JID and the reported message id, in that order.
        assertEquals(listOf(UserIdentity.toJid(ME), "a1"), server.reports.single().toList())
    }

    @Test
    fun aReplyToAPictureWithAnHttpsThumbnailShowsTheReplyBar() {
        // Both URLs use https, and the attachment starts in NOT_DOWNLOAD state.
        val picture = Attachment(UUID.randomUUID().toString(), "p1", ImageContent("https://127.0.0.1:9/f/t.jpg", 320, 240, "p.jpg",
            url = "https://127.0.0.1:9/f/p.jpg", size = 1000), Attachment.NOT_DOWNLOAD, Attachment.TYPE_IMAGE)
        // An empty body with the single picture attachment; unlike anaSays, this does not wait for
        // storage, and open waits for the row instead.
        ana.sendStanza(MessageStanzaBuilder.toStanza(Message.Builder().id("p1").roomId(UserIdentity.toJid(ME)).content("").build(), listOf(picture)))
        open(ANA)
        // the picture's row: its action sheet's Reply
        assertTrue(rows().first { it.findViewById<View>(R.id.image) != null }.performClick())
        settle { true }
        val actions = host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MessageItemListDialogFragment>().single().requireView().findViewById<RecyclerView>(R.id.list)
        assertTrue((0 until actions.childCount).map { actions.getChildAt(it) }.first { texts(it).contains("Reply") }.performClick())
        settle { host.findViewById<View>(R.id.replyMsgView).isShown }
        // With an empty text, the reply bar sums the picture up as "Photo".
        assertEquals("Photo", host.findViewById<TextView>(R.id.replyMsgResume).text.toString())
    }

    @Test
    fun aFileWithoutAHashArrives() {
        ana.sendStanza(Stanza(org.jxmpp.jid.impl.JidCreate.from(UserIdentity.toJid(ME))).apply {
            type = Stanza.Type.chat; stanzaId = "f1"; body = ""
            // The file extension is built by hand from only id, message id, name, size 5 and URL,
            // with no hash attribute.
            addExtension(StandardExtensionElement.builder(ExtensionFile.ELEMENT, ExtensionFile.NAMESPACE).addAttribute(ExtensionFile.TAG_ID, "f1a")
                .addAttribute(ExtensionFile.TAG_MESSAGE_ID, "f1").addAttribute(ExtensionFile.TAG_NAME, "notes.txt").addAttribute(ExtensionFile.TAG_SIZE, "5")
                .addAttribute(ExtensionFile.TAG_URL, "https://127.0.0.1:9/f/notes.txt").build())
        })
        // A null result from the DAO counts as not yet stored.
        settle { io { app.messageDao.getMessageAttachments("f1") }?.attachments?.isNotEmpty() == true }
    }

    /** The text of the lowest message row wholly on screen. */
    private fun lastVisible(): String? = (host.findViewById<RecyclerView>(R.id.messages).layoutManager as LinearLayoutManager)
        .let { it.findViewByPosition(it.findFirstCompletelyVisibleItemPosition()) }?.findViewById<TextView>(R.id.messageText)?.text?.toString()

    @Test
    fun aMessageAfterTheUsersOwnIsNotifiedOnceTheChatIsLeft() {
        anaSays("n1", "hola")
        open(ANA)
        // My message comes before Ana's next one, which is the case the test name is about.
        send("qué tal")
        received()
        // The chat is left with navigateUp before Ana writes again.
        host.findNavController(R.id.navHostFragment).navigateUp()
        settle { screen() == R.id.roomsFragment }
        anaSays("n2", "bien")
        val shade = shadowOf(host.getSystemService(NotificationManager::class.java))
        // Matches on the notification's text extra only.
        settle { shade.allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "bien" } }
    }

    @Test
    fun aLongChatOpensAtItsNewestMessageAndFollowsNewOnes() {
        (1..40).forEach { anaSays("n$it", "mensaje $it") }
        open(ANA)
        // Opening the chat must scroll so the 40th message is the newest row fully shown.
        settle { lastVisible() == "mensaje 40" }
        anaSays("n41", "mensaje 41")
        settle { lastVisible() == "mensaje 41" }
        send("adios")
        settle { lastVisible() == "adios" }
    }

    @Test
    fun eachReceivedMarkerGoesOnce() {
        (1..5).forEach { ana.sendStanza(MessageStanzaBuilder.toStanza(Message.Builder().id("r$it").roomId(UserIdentity.toJid(ME)).content("$it").build(), emptyList())) }
        val ids = ArrayList<String>()
        // Any stanza is accepted, and marker ids are collected until five distinct ones appear,
        // with duplicates kept in ids.
        while (ids.toSet().size < 5) ids += received { true }.extensions.filterIsInstance<ChatMarkersElements.ReceivedExtension>().map { it.id }
        // once the marker table is empty, nothing more is on its way
        settle { io { app.markerActionDao.getAll().blockingFirst() }.isEmpty() }
        anaSays("r6", "6")
        // After r6 the sorted list must be exactly r1 to r6, so a second marker for any message
        // makes seven entries and fails the check.
        while (!ids.contains("r6")) ids += received { true }.extensions.filterIsInstance<ChatMarkersElements.ReceivedExtension>().map { it.id }
        assertEquals((1..6).map { "r$it" }, ids.sorted())
    }

    @Test
    fun aLongPressedMessageIsSelectedUntilDone() {
        anaSays("a1", "hola")
        open(ANA)
        // The long click starts the selection action mode.
        assertTrue(row("hola").performLongClick())
        // The action mode's close button, or null when it is absent or hidden.
        val done = { host.findViewById<View>(R.id.action_mode_close_button)?.takeIf { it.isShown } }
        settle { done() != null }
        assertTrue(done()!!.performClick())
        settle { done() == null }
    }

    @Test
    fun anUnknownContactsBannerStartsAGroupWithHer() {
        anaSays("u1", "hola")
        open(ANA)
        settle { host.findViewById<View>(R.id.addToGroupBtn)?.isShown == true }
        assertTrue(host.findViewById<View>(R.id.addToGroupBtn).performClick())
        // The new-group screen must open with exactly one selected friend.
        settle { screen() == R.id.newGroupFragment && host.findViewById<RecyclerView>(R.id.friendSelected).childCount == 1 }
        assertEquals(listOf(ANA), texts(host.findViewById<RecyclerView>(R.id.friendSelected)))
    }

    @Test
    fun aTextOver4000CharactersArrivesAsTwoMessages() {
        anaSays("a1", "hola")
        open(ANA)
        // 4,500 characters, where the first 4,000 and the remaining 500 must reach Ana as two
        // messages.
        send("a".repeat(4000) + "b".repeat(500))
        // Compared as sets, so the two parts may arrive in either order.
        assertEquals(setOf("a".repeat(4000), "b".repeat(500)), setOf(received().body, received().body))
    }

    @Test
    fun aGroupsPinnedMessageShowsInThePinBar() {
        val group = "g1@${UserIdentity.GROUP_DOMAIN}"
        // Created off the main thread through the session's own connection, with Ana as a member.
        io { MucLightManager2(ToDusAuth.getInstance().currentSession()!!.todusXmpp.getConnection()).createRoom(group, "Friends", "" to "", listOf(anaJid)) }
        anaSays("g-a1", "el jueves a las 8", to = group)
        // The group is the only conversation listed, so null opens it.
        open(null)
        act("el jueves a las 8", "Pin")
        settle { host.findViewById<View>(R.id.pinnedView).isShown }
        // The pin bar must show the pinned message's text.
        assertEquals("el jueves a las 8", host.findViewById<TextView>(R.id.pinnedMessageResume).text.toString())
    }

    /**
     * User names for the signed-in user and Ana; UserIdentity.toJid builds their JIDs.
     */
    companion object {
        const val ME = "5350000001"
        const val ANA = "5350000002"
    }
}
