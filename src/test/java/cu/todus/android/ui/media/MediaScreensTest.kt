/*
 * Before each test, signs ME in against a local XMPP server and file store, logs a second account
 * in over plain Smack as ana, and opens MainActivity from the launcher intent. After each test, it
 * disconnects both and stops the servers. Each test sends ana's message into the app, opens her
 * chat from the room list, and then drives an attach entry, the publication editor or the
 * microphone. Any activity started for a result is answered through receiveResult. What the app
 * sends comes back through ana's StanzaCollector, and uploaded bytes are read back from the file
 * store to compare.
 */
package cu.todus.android.ui.media

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.os.Looper
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.host.shownPopup
import cu.todus.android.R
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message
import cu.todus.android.db.entity.internal.Credential
import cu.todus.android.db.entity.internal.Current
import cu.todus.android.db.entity.internal.Owner
import cu.todus.android.db.pojo.content.ContactContent
import cu.todus.android.ui.MainActivity
import cu.todus.android.xmpp.connection.ConnectionState
import cu.todus.android.xmpp.extension.contact.ExtensionContact
import cu.todus.android.xmpp.extension.file.ExtensionFile
import cu.todus.android.xmpp.extension.image.ExtensionImage
import cu.todus.android.xmpp.extension.video.ExtensionVideo
import cu.todus.android.xmpp.extension.voice.ExtensionVoice
import com.google.gson.Gson
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.StanzaCollector
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaRecorder
import stubs.files.StubFileStore
import stubs.xmpp.StubAccounts
import stubs.xmpp.StubXmppServer
import unnamed.AppContainer
import unnamed.ConnectionConfigFactory
import unnamed.MessageStanzaBuilder
import unnamed.ToDusAuth
import unnamed.UserIdentity
import java.io.File
import java.io.ByteArrayOutputStream
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.github.irshulx.Editor
import cu.todus.android.ui.markDownEditor.MarkDownEditorFragment
import cu.todus.android.xmpp.extension.publication.ExtensionPublication
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.URL
import java.time.Duration
import java.util.UUID
import kotlin.concurrent.thread
import org.jivesoftware.smack.packet.Message as Stanza

/**
 * The chat's media and the screens around it, reached from the launcher's chat with Ana (another
 * user's plain XMPP connection) against the chat server and file store stand-ins; the device's pickers and camera
 * answer as Android hands a result back to the screen that asked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class MediaScreensTest {
    /**
     * Shared by the server; signedIn registers ME and ANA here, each with the password "pw-" plus
     * its id.
     */
    private val accounts = StubAccounts()
    /**
     * The store is built before the server because the server is handed store.url(), so these two
     * fields must keep this order.
     */
    private val store = StubFileStore().start(0)
    private val server = StubXmppServer(accounts, store.url()).start(0)
    /**
     * The lateinit fields are set in signedIn; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ana: XMPPTCPConnection
    private lateinit var inbox: StanzaCollector
    private lateinit var host: MainActivity
    /**
     * A getter, so each use reads the current AppContainer instance rather than one captured at
     * construction.
     */
    private val app get() = AppContainer.getInstance()
    /**
     * ME's JID. It is used as the room id of ana's messages and compared with the sender's bare
     * JID in the inbox filter.
     */
    private val me get() = UserIdentity.toJid(ME)

    @Before
    fun signedIn() {
        // Hands the server's fileUrls to the store before anything is uploaded. fileUrls also
        // issues the upload slots.
        store.verifyWith(server.fileUrls)
        listOf(ME, ANA).forEach { accounts.register(it, "pw-$it") }
        // Must be set before ToDusAuth starts, so that the app's connection goes to this server's
        // port.
        System.setProperty(ConnectionConfigFactory.PORT, server.port.toString())
        // The permissions are granted up front so that the pickers, contacts and camera paths run
        // without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION)
        // The database writes run on a worker thread and are waited for, so the owner and the
        // current credential exist before ToDusAuth starts.
        io {
            app.internalDatabase.ownerDao.insert(Owner(ME, "Me", credential = Credential(ME, ME, "pw-$ME")))
            app.internalDatabase.credentialDao.insert(Current(udi = ME))
        }
        ToDusAuth.getInstance().start()
        // start returns before the connection is up; settle polls until the session reports
        // CONNECTED, for up to 30 s.
        settle { ToDusAuth.getInstance().currentSession()?.connectionState == ConnectionState.CONNECTED }
        ana = XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder().setXmppDomain(server.domain)
            .setHostAddress(InetAddress.getByName("127.0.0.1")).setPort(server.port).setUsernameAndPassword(ANA, "pw-$ANA")
            .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build())
        // connect and login block on the network, so they run through io rather than on the test
        // thread.
        io { ana.connect().login() }
        // Only Message stanzas whose sender's bare JID is ME's are collected. The collector is
        // made after login, so it holds only what arrives from then on.
        inbox = ana.createStanzaCollector(StanzaFilter { it is Stanza && it.from?.asBareJid()?.toString() == me })
        // setup() runs the activity through create, start and resume, with the launcher's
        // MAIN/LAUNCHER intent.
        host = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        settle { screen() == R.id.roomsFragment }
    }

    @After
    fun stop() {
        // ana disconnects before the server stops, then the app's session closes, then both
        // servers stop.
        ana.disconnect()
        ToDusAuth.getInstance().currentSession()?.close()
        server.stop()
        store.stop()
    }

    /**
     * Runs block on a fresh thread and joins it. Blocking network or database work stays off the
     * main thread, while the caller still gets the value once the join returns.
     */
    private fun <T> io(block: () -> T): T {
        var result: T? = null
        thread { result = block() }.join()
        // The unchecked cast lets T be nullable: a block returning null, such as a lookup that
        // finds nothing, gives back null.
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * Each pass runs every due main-looper task and then tests until, sleeping 10 ms between
     * passes. After 30 s it throws IllegalStateException("timed out"). settle { true } just drains
     * the looper once.
     */
    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            // The deadline is checked after until, so a condition that turns true on the last pass
            // still returns.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * The id of the nav graph's current destination, or null if there is none.
     */
    private fun screen() = host.findNavController(R.id.navHostFragment).currentDestination?.id

    /**
     * Visible text, depth first. A view that is not shown is skipped together with everything
     * under it.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only the RecyclerView's attached children, so only rows that are laid out, not every adapter
     * item.
     */
    private fun list(id: Int) = host.findViewById<RecyclerView>(id).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }

    /** Ana's message (with its attachments) reaches the app; then her chat is opened from the conversation list. */
    private fun openChatWithAna(vararg attachments: Attachment) {
        // The message is addressed to ME's room with the content "hola".
        val message = Message.Builder().id(UUID.randomUUID().toString()).roomId(me).content("hola").build()
        // apply sets each attachment's msg to this message's id, mutating the passed attachments
        // before the stanza is built from them.
        ana.sendStanza(MessageStanzaBuilder.toStanza(message, attachments.map { it.apply { msg = message.id } }))
        // The room appears once a laid-out row shows ANA's id as text; it is clicked and must
        // report the click as handled.
        settle { list(R.id.roomList).any { texts(it).contains(ANA) } }
        assertTrue(list(R.id.roomList).first { texts(it).contains(ANA) }.performClick())
        // The chat must be open and show at least one laid-out message row.
        settle { screen() == R.id.chatFragment && list(R.id.messages).isNotEmpty() }
    }

    /** Taps the attach button, then the attach menu's entry [entry]. */
    private fun attach(entry: Int) {
        // Each click is followed by settle { true }, so the popup is up before its entry is looked
        // for, and the entry's action has run before the caller goes on.
        assertTrue(host.findViewById<View>(R.id.attach_button).performClick())
        settle { true }
        assertTrue(shownPopup().findViewById<View>(entry).performClick())
        settle { true }
    }

    /** The activity the screen started for a result answers with [data]. */
    private fun answer(data: Intent, check: (Intent) -> Unit = {}) {
        // Takes the most recent activity the host started for a result, so check can assert on its
        // intent, for example its action.
        val started = shadowOf(host).nextStartedActivityForResult
        check(started.intent)
        // Hands RESULT_OK and data to the host as if the started activity had returned them.
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, data)
        settle { true }
    }

    /** The next message Ana gets from me that carries the extension [element]. */
    private fun <E : ExtensionElement> received(element: String, namespace: String): E {
        // Waits up to 10 s for each stanza. Stanzas from ME without the wanted extension are
        // consumed and dropped, so calls must follow the order in which things are sent. If
        // nothing arrives in time, error throws IllegalStateException.
        while (true) {
            val s = inbox.nextResult<Stanza>(10_000) ?: error("nothing received")
            s.getExtension<E>(element, namespace)?.let { return it }
        }
    }

    @Test
    fun fileAndContactCardFromTheAttachMenu() {
        // A contact-card attachment, so the chat opens with a row that shows the card's name.
        openChatWithAna(Attachment(UUID.randomUUID().toString(), "", ContactContent("5351112222", "Luis"), 5, Attachment.TYPE_CONTACT))
        // Ana's contact card shows in the list
        settle { list(R.id.messages).any { texts(it).contains("Luis") } }

        // a file picked from the device goes up to the file store, then to Ana with its address
        val bytes = ByteArray(3000) { it.toByte() }
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "notes.pdf").apply { writeBytes(bytes) }
        attach(R.id.attach_file)
        // The attach_file entry must have asked with ACTION_GET_CONTENT; the answer carries a file
        // Uri in the cache dir.
        answer(Intent().setData(Uri.fromFile(picked))) { assertEquals(Intent.ACTION_GET_CONTENT, it.action) }
        val file = received<ExtensionFile>(ExtensionFile.ELEMENT, ExtensionFile.NAMESPACE)
        assertEquals("notes.pdf", file.name)
        // The file is fetched back from the store by the path of the URL sent to ana and compared
        // byte for byte.
        assertArrayEquals(bytes, store.file(URL(file.url).path))

        // a contact picked from the contacts provider goes as a contact card
        Robolectric.setupContentProvider(Contacts::class.java, "com.android.contacts")
        attach(R.id.attach_contact)
        // The phones/7 row id is not read by the provider, which returns its single row for any
        // query.
        answer(Intent().setData(Uri.parse("content://com.android.contacts/data/phones/7")))
        val card = received<ExtensionContact>(ExtensionContact.ELEMENT, ExtensionContact.NAMESPACE)
        assertEquals("Marta" to "5357654321", card.name to card.number)
        // a picked file that is gone sends nothing: the card stays the chat's last message
        val last = io { app.messageDao.getLastMessage(UserIdentity.toJid(ANA)) }!!.id
        attach(R.id.attach_file)
        answer(Intent().setData(Uri.fromFile(File(picked.parent, "gone.pdf"))))
        assertEquals(last, io { app.messageDao.getLastMessage(UserIdentity.toJid(ANA)) }!!.id)
    }

    @Test
    fun picturesAndVideosPickedGoByTheirType() {
        openChatWithAna()
        // a picture picked in the gallery entry goes as a picture
        val picture = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        attach(R.id.attach_gallery)
        answer(Intent().setData(Uri.fromFile(File(RuntimeEnvironment.getApplication().cacheDir, "foto.png").apply { writeBytes(picture) })))
        assertArrayEquals(picture, store.file(URL(received<ExtensionImage>(ExtensionImage.ELEMENT, ExtensionImage.NAMESPACE).url).path))
        // a video picked in the video entry goes as a video (the device's media framework knows its size, length, a frame)
        val clip = File(RuntimeEnvironment.getApplication().cacheDir, "clip.mp4").apply { writeBytes(ByteArray(2000)) }
        // The metadata is keyed by the clip's path: width 320, height 240, duration 3000 ms.
        mapOf(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "320", MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "240",
            MediaMetadataRetriever.METADATA_KEY_DURATION to "3000").forEach { (key, value) -> ShadowMediaMetadataRetriever.addMetadata(clip.path, key, value) }
        // The frame time is in microseconds: 1_500_000 is 1.5 s, half of the 3000 ms duration.
        ShadowMediaMetadataRetriever.addFrame(clip.path, 1_500_000, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888))
        attach(R.id.attach_video)
        answer(Intent().setData(Uri.fromFile(clip)))
        // Only the video's name is checked.
        assertEquals("clip.mp4", received<ExtensionVideo>(ExtensionVideo.ELEMENT, ExtensionVideo.NAMESPACE).name)
    }

    @Test
    fun publicationWrittenInTheEditorReachesAna() {
        openChatWithAna()
        // Each call opens the editor anew from the attach menu and waits for markDownFragment. The
        // editor fragment is the first child of the nav host's primary fragment.
        fun editor(): MarkDownEditorFragment {
            attach(R.id.attach_publication)
            settle { screen() == R.id.markDownFragment }
            return host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as MarkDownEditorFragment
        }
        // Fires the toolbar's save item as a menu action and then drains the looper.
        fun send(screen: MarkDownEditorFragment) =
            screen.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.save, 0).also { settle { true } }

        // nothing written: not sent, the editor stays
        val last = io { app.messageDao.getLastMessage(UserIdentity.toJid(ANA)) }!!.id
        // An empty publication gives the toast text, stays on the editor and adds no message; back
        // then returns to the chat.
        send(editor())
        assertEquals("The publication is empty", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.markDownFragment, screen())
        assertEquals(last, io { app.messageDao.getLastMessage(UserIdentity.toJid(ANA)) }!!.id)
        host.onBackPressed()
        settle { screen() == R.id.chatFragment }

        val screen = editor()
        val editor = screen.requireView().findViewById<Editor>(R.id.editor)
        fun tap(id: Int) = assertTrue(screen.requireView().findViewById<View>(id).performClick())
        // a heading, a picture from the device (to the file store, then into the document), bold text after it
        (editor.getChildAt(0) as EditText).setText("Noticias")
        tap(R.id.h1)
        val picture = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "foto.png").apply { writeBytes(picture) }
        // the album hands each picked picture to the screen as a result (request code 100)
        screen.onActivityResult(100, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // Three children are expected after the picture: the heading, the picture, and a new text
        // block at index 2.
        settle { editor.childCount == 3 }
        (editor.getChildAt(2) as EditText).apply { setText("Hoy llueve"); setSelection(0, 3) }
        tap(R.id.bold)
        send(screen)

        // Ana gets it, the picture on the file store; my chat shows it
        val sent = received<ExtensionPublication>(ExtensionPublication.ELEMENT, ExtensionPublication.NAMESPACE)
        // The picture's address is only known after upload, so it is read from the content first
        // and then put into the expected document.
        val url = Regex("<img src=\"([^\"]+)\">").find(sent.content)!!.groupValues[1]
        assertEquals("<h1>Noticias</h1><img src=\"$url\"><p><b>Hoy</b> llueve</p>", sent.content)
        assertArrayEquals(picture, store.file(URL(url).path))
        // After sending, the screen is back on the chat and a row shows the heading text.
        settle { screen() == R.id.chatFragment && list(R.id.messages).any { texts(it).any { t -> t.contains("Noticias") } } }
    }

    @Test
    @Config(shadows = [Microphone::class])
    fun voiceNoteReachesAnaWithItsSamples() {
        openChatWithAna()
        // the microphone held for 1.55 s: the recorder samples its loudness every 100 ms
        val mic = host.findViewById<View>(R.id.recorder_view)
        // The arguments are downTime, eventTime, action, x, y and metaState. Both events use time
        // 0 because the looper clock does the timing.
        mic.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // Advances the main looper's clock by 1550 ms and runs every task due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1550))
        mic.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 10f, 0))
        val voice = received<ExtensionVoice>(ExtensionVoice.ELEMENT, ExtensionVoice.NAMESPACE)
        // the wave form as her row's voice view reads it
        assertEquals((1..15).map { it * 10f }, Gson().fromJson(voice.waveSample, FloatArray::class.java).toList())
    }

    /** The device's microphone: louder at each sample; what it recorded is in its file when it stops. */
    @Implements(MediaRecorder::class)
    class Microphone : ShadowMediaRecorder() {
        /**
         * Rises by 10 on each getMaxAmplitude call and starts at 0.
         */
        private var loudness = 0

        /**
         * Returns loudness plus 10 and stores it, so the calls give 10, 20, 30 and so on.
         */
        @Implementation
        protected fun getMaxAmplitude(): Int = (loudness + 10).also { loudness = it }

        @Implementation
        override fun stop() {
            // After the shadow's own stop, 800 bytes are written to the output path, so the
            // recording is a non-empty file for the upload.
            super.stop()
            File(outputPath).writeBytes(ByteArray(800))
        }
    }

    /** The device's contacts: one phone row. */
    class Contacts : ContentProvider() {
        /**
         * One phone row for any query.
         */
        override fun onCreate() = true
        /**
         * Builds a MatrixCursor over the caller's projection with one row: each requested column
         * gets its value from the map, or null if the map lacks it. projection!! throws on a null
         * projection. The uri and selection are not read.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(projection).apply {
                addRow(projection!!.map { mapOf(Phone.NUMBER to "5357654321", Phone.DISPLAY_NAME to "Marta", Phone.TYPE to Phone.TYPE_MOBILE)[it] })
            }
        /**
         * No type and no writes: insert gives null, and delete and update report 0 rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    companion object {
        /**
         * The ids double as account usernames; their passwords are "pw-" plus the id.
         */
        const val ME = "5350000001"
        const val ANA = "5350000002"
    }
}
