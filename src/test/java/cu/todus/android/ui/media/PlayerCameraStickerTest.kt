/*
 * Each test signs ME in against the local XMPP server and file store, logs ana in over plain
 * Smack, and opens MainActivity from the launcher. It then reaches media from ana's chat: a video
 * attachment downloaded and played, a picture taken in CameraActivity, and stickers from a pack
 * held by StubApiServer. Files uploaded here go through a slot from server.fileUrls. The sticker
 * tests point ApiRepository and AddStickerViewModel at the API server through system properties
 * and log in through ToDusAuthService. In finally, they clear the properties and stop that server.
 */
package cu.todus.android.ui.media

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import cu.todus.android.host.DeviceCamera
import cu.todus.android.host.shownPopup
import cu.todus.android.R
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message
import cu.todus.android.db.entity.internal.Credential
import cu.todus.android.db.entity.internal.Current
import cu.todus.android.db.entity.internal.Owner
import cu.todus.android.db.pojo.content.FileContent
import cu.todus.android.db.pojo.content.VideoContent
import cu.todus.android.ui.MainActivity
import cu.todus.android.ui.rooms.chat.video.VideoItemPlayerFragment
import cu.todus.android.xmpp.connection.ConnectionState
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.junit.After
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stubs.files.StubFileStore
import stubs.xmpp.StubAccounts
import stubs.xmpp.StubXmppServer
import unnamed.AppContainer
import unnamed.ConnectionConfigFactory
import unnamed.MessageStanzaBuilder
import unnamed.ToDusAuth
import unnamed.UserIdentity
import java.io.File
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import java.util.UUID
import kotlin.concurrent.thread
import cu.todus.android.ui.sticker.AddStickerDialogFragment
import cu.todus.android.ui.sticker.StickerGridView
import cu.todus.android.ui.sticker.StickerPopup
import cu.todus.android.view.input.InputPanel
import cu.todus.android.xmpp.extension.sticker.ExtensionSticker
import stubs.api.StubApiServer
import unnamed.AddStickerViewModel
import unnamed.ApiRepository
import unnamed.StickerManager
import unnamed.ToDusAuthService
import com.otaliastudios.cameraview.CameraView
import cu.todus.android.db.pojo.content.ContactContent
import cu.todus.android.ui.camera.CameraActivity
import cu.todus.android.xmpp.extension.image.ExtensionImage
import org.jivesoftware.smack.StanzaCollector
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.packet.ExtensionElement
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import java.util.zip.GZIPOutputStream
import android.widget.ImageView
import cu.todus.android.db.pojo.content.StickerContent
import cu.todus.android.ui.rooms.chat.MessageItemListDialogFragment
import org.robolectric.android.controller.ActivityController
import unnamed.AnimatedStickerDrawable
import org.jivesoftware.smack.packet.Message as Stanza

/**
 * Media reached from the launcher's chat with Ana (another user's plain XMPP connection) against the chat server
 * and file store stand-ins: a chat's video played, the in-app camera, stickers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class PlayerCameraStickerTest {
    /**
     * Registered accounts shared with the server; ME and ANA are added in signedIn.
     */
    private val accounts = StubAccounts()
    private val store = StubFileStore().start(0)
    /**
     * The server takes store.url(), so the store field must be built first.
     */
    private val server = StubXmppServer(accounts, store.url()).start(0)
    private lateinit var ana: XMPPTCPConnection
    private lateinit var inbox: StanzaCollector
    private lateinit var host: MainActivity
    private val app get() = AppContainer.getInstance()
    private val me get() = UserIdentity.toJid(ME)

    @Before
    fun signedIn() {
        // The store gets the server's fileUrls before upload asks them for a slot.
        store.verifyWith(server.fileUrls)
        listOf(ME, ANA).forEach { accounts.register(it, "pw-$it") }
        // Set before ToDusAuth starts so the app dials this server's port.
        System.setProperty(ConnectionConfigFactory.PORT, server.port.toString())
        // CAMERA and RECORD_AUDIO cover the in-app camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Owner and current credential are written on a worker thread and waited for, before
        // ToDusAuth reads them.
        io {
            app.internalDatabase.ownerDao.insert(Owner(ME, "Me", credential = Credential(ME, ME, "pw-$ME")))
            app.internalDatabase.credentialDao.insert(Current(udi = ME))
        }
        ToDusAuth.getInstance().start()
        // Polls until the app's session reports CONNECTED, for up to 30 s.
        settle { ToDusAuth.getInstance().currentSession()?.connectionState == ConnectionState.CONNECTED }
        ana = XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder().setXmppDomain(server.domain)
            .setHostAddress(InetAddress.getByName("127.0.0.1")).setPort(server.port).setUsernameAndPassword(ANA, "pw-$ANA")
            .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build())
        io { ana.connect().login() }
        // Keeps only Message stanzas from ME's bare JID that arrive after this point.
        inbox = ana.createStanzaCollector(StanzaFilter { it is Stanza && it.from?.asBareJid()?.toString() == me })
        host = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        // The launcher's first screen is the conversation list.
        settle { screen() == R.id.roomsFragment }
    }

    @After
    fun stop() {
        // ana leaves first, then the app's session closes, then both servers stop.
        ana.disconnect()
        ToDusAuth.getInstance().currentSession()?.close()
        server.stop()
        store.stop()
    }

    /**
     * Runs block on a new thread and joins it; the join makes the stored result visible here.
     */
    private fun <T> io(block: () -> T): T {
        var result: T? = null
        thread { result = block() }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * Drains the main looper, then tests until, every 10 ms. It throws "timed out" after 30 s, and
     * settle { true } drains once.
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

    private fun screen() = host.findNavController(R.id.navHostFragment).currentDestination?.id

    /**
     * The message list's laid-out rows only, read afresh on each call.
     */
    private fun rows() = host.findViewById<RecyclerView>(R.id.messages).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A missing view counts as not shown.
     */
    private fun shown(v: View?) = v != null && v.isShown

    /** The chat screen's fragment manager (where its dialogs go). */
    private fun chatFragments() = host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager

    /** Ana's message with [attachment] reaches the app; then her chat is opened from the conversation list. */
    private fun openChatWithAna(attachment: Attachment): Message {
        // Empty text, so the message carries the one attachment. The message is returned so a test
        // can look up its stored attachments by id.
        val message = Message.Builder().id(UUID.randomUUID().toString()).roomId(me).content("").build()
        ana.sendStanza(MessageStanzaBuilder.toStanza(message, listOf(attachment.apply { msg = message.id })))
        // A lambda, so the room list is read again on each poll while rows appear.
        val list = { host.findViewById<RecyclerView>(R.id.roomList).let { l -> (0 until l.childCount).map { l.getChildAt(it) } } }
        settle { list().any { texts(it).contains(ANA) } }
        assertTrue(list().first { texts(it).contains(ANA) }.performClick())
        // The chat must be open with at least one laid-out row.
        settle { screen() == R.id.chatFragment && rows().isNotEmpty() }
        return message
    }

    /** The next message Ana gets from me that carries the extension [element]. */
    private fun <E : ExtensionElement> received(element: String, namespace: String): E {
        while (true) {
            // Up to 10 s per stanza. Stanzas from ME without the extension are consumed and
            // skipped; none in time throws.
            val s = inbox.nextResult<Stanza>(10_000) ?: error("nothing received")
            s.getExtension<E>(element, namespace)?.let { return it }
        }
    }

    /** A file put on the file store at a slot the chat server signs; its download address. */
    private fun upload(bytes: ByteArray): String {
        // slot(size) yields the upload and download addresses, for example slot(4096) for the
        // video's 4096 bytes.
        val (put, get) = server.fileUrls.slot(bytes.size.toLong())
        // Run through io because the HTTP PUT blocks.
        io {
            (URL(put).openConnection() as HttpURLConnection).run {
                requestMethod = "PUT"
                doOutput = true
                outputStream.use { it.write(bytes) }
                // Any status outside 200..299 throws IllegalStateException with "store: " and the
                // code.
                check(responseCode in 200..299) { "store: $responseCode" }
            }
        }
        return get
    }

    @Test
    fun videoFromTheChatDownloadsAndPlays() {
        // Bytes from (it * 7).toByte(): index 20 gives 140, which wraps to -116.
        val bytes = ByteArray(4096) { (it * 7).toByte() }
        // NOT_DOWNLOAD leaves the attachment without a local file, so the row starts with its
        // download control rather than play.
        val video = Attachment(UUID.randomUUID().toString(), "", VideoContent("clip.mp4", null, 3000, 320, 240, url = upload(bytes),
            size = bytes.size.toLong()), Attachment.NOT_DOWNLOAD, Attachment.TYPE_VIDEO)
        val message = openChatWithAna(video)
        // A lambda, so the row is found afresh each time. The first row holding a playButton view
        // is chosen, even while that button is hidden.
        val row = { rows().first { it.findViewById<View>(R.id.playButton) != null } }
        // not here yet: the download button fetches it from the file store, then the play button shows
        assertTrue(!shown(row().findViewById(R.id.playButton)))
        // Clicking circularProgress starts the download from the file store.
        assertTrue(row().findViewById<View>(R.id.circularProgress).performClick())
        settle { shown(row().findViewById(R.id.playButton)) }
        // After download, the stored attachment is a FileContent with the local path. single()
        // throws unless there is exactly one attachment.
        val local = File((io { app.messageDao.getMessageAttachments(message.id) }!!.attachments.single().content as FileContent).path)
        assertTrue(local.readBytes().contentEquals(bytes))

        // the player opens the downloaded file (the device's media player knows only that one) and plays it
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(local), null),
            ShadowMediaPlayer.MediaInfo(3000, 0))
        assertTrue(row().findViewById<View>(R.id.playButton).performClick())
        // The player is a VideoItemPlayerFragment added to the chat's child fragment manager.
        settle { chatFragments().fragments.any { it is VideoItemPlayerFragment } }
        val player = chatFragments().fragments.filterIsInstance<VideoItemPlayerFragment>().single().requireView()
            .findViewById<PlayerView>(R.id.video_playerView).player!!
        // Passes once the PlayerView's player reports that it is playing.
        settle { player.isPlaying }
    }

    @Test
    @Config(shadows = [DeviceCamera.Sensor::class, DeviceCamera.Surface::class])
    fun pictureFromTheInAppCameraGoesToTheChat() {
        // The sensor and surface shadows must also be listed in @Config.
        DeviceCamera.install()  // the device: a back and a front camera
        // A contact-card attachment, only so that the chat has a row to open on.
        openChatWithAna(Attachment(UUID.randomUUID().toString(), "", ContactContent("5351112222", "Luis"), 5, Attachment.TYPE_CONTACT))
        // the attach menu's camera opens the in-app camera for a result
        assertTrue(host.findViewById<View>(R.id.attach_button).performClick())
        settle { true }
        assertTrue(shownPopup().findViewById<View>(R.id.attach_camera).performClick())
        settle { true }
        // The in-app camera is built from the intent the chat started, so it sees the same extras.
        val started = shadowOf(host).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(CameraActivity::class.java, started.intent).setup().get()
        // the preview's surface is made once laid out; the camera opens on it
        settle { camera.findViewById<CameraView>(R.id.camera).isOpened }

        // the shutter: the picture goes to the preview, whose send button hands its file back to the chat
        assertTrue(camera.findViewById<View>(R.id.capturePicture).performClick())
        // send may not exist yet, so the safe call counts a missing view as not shown.
        settle { camera.findViewById<View>(R.id.send)?.isShown == true }
        assertTrue(camera.findViewById<View>(R.id.send).performClick())
        settle { camera.isFinishing }
        // The result's RESULT_IMAGE extra holds the picture's file path; !! throws if it is
        // absent.
        val picture = File(shadowOf(camera).resultIntent.getStringExtra(CameraActivity.RESULT_IMAGE)!!)
        // The camera's own result code and intent are handed back to the host for the request it
        // started.
        shadowOf(host).receiveResult(started.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        settle { true }
        val image = received<ExtensionImage>(ExtensionImage.ELEMENT, ExtensionImage.NAMESPACE)
        // The uploaded bytes must equal the picture file's bytes.
        assertTrue(store.file(URL(image.url).path).contentEquals(picture.readBytes()))
    }

    @Test
    fun stickerPackAddedFromThePanelIsSentAndRemoved() {
        // Started per test and stopped in finally. The Activity controller stays unbuilt until
        // stickerPanel sets it up.
        val api = StubApiServer(accounts).start(0)
        val window = Robolectric.buildActivity(Activity::class.java)
        try {
            // Both properties are set before login and before the add-sticker dialog loads packs.
            System.setProperty(ApiRepository.BASE_URL_PROPERTY, api.url())
            // trimEnd drops a trailing '/', so a url ending in '/' still yields a single slash
            // before "stickers/".
            System.setProperty(AddStickerViewModel.STICKERS_URL_PROPERTY, api.url().trimEnd('/') + "/stickers/")
            val cat = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
            // Pack id "cats", title "Cats", the path of its image, and the pack's files by name.
            api.addStickerPack("cats", "Cats", "cats/cat.png", mapOf("cat.png" to cat))
            // Logs ME in with ToDusAuthService on a worker thread, waiting until the Completable
            // finishes.
            io { ToDusAuthService().login(ME, "pw-$ME").blockingAwait() }
            openChatWithAna(Attachment(UUID.randomUUID().toString(), "", ContactContent("5351112222", "Luis"), 5, Attachment.TYPE_CONTACT))

            // the sticker panel's add button opens the packs the API server has
            val panel = stickerPanel(window)
            assertTrue(panel.findViewById<View>(R.id.add_sticker).performClick())
            settle { chatFragments().fragments.any { it is AddStickerDialogFragment } }
            val packs = chatFragments().fragments.filterIsInstance<AddStickerDialogFragment>().single().requireView().findViewById<RecyclerView>(R.id.list)
            // The API server holds one pack, so the list shows one row.
            settle { packs.childCount == 1 }
            val row = packs.getChildAt(0)
            // The row shows the pack's title and its action label.
            assertEquals(listOf("Cats", "Add"), texts(row))
            // added: the pack's zip comes from the sticker host, its stickers go to the panel
            assertTrue(row.findViewById<View>(R.id.actionAdd).performClick())
            // After adding, the same row's label turns to Remove.
            settle { texts(packs.getChildAt(0)) == listOf("Cats", "Remove") }
            // The panel's tab strip grows from 1 child to 2 with the added pack.
            settle { panel.findViewById<ViewGroup>(R.id.emojiViewTab).childCount == 2 }

            // a sticker picked in the panel goes to Ana by its pack and name (she gets it from the sticker host)
            fun grid(v: View): StickerGridView? = (v as? StickerGridView)?.takeIf { it.isShown && it.childCount > 0 }
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { grid(g.getChildAt(it)) } }
            settle { grid(panel) != null }
            val cell = grid(panel)!!.getChildAt(0)
            assertTrue(cell.performClick())
            val sent = received<ExtensionSticker>(ExtensionSticker.ELEMENT, ExtensionSticker.NAMESPACE)
            // The sticker goes out as its pack folder and file name.
            assertEquals("cats" to "cat.png", sent.folder to sent.name)

            // removed: gone from the panel
            assertTrue(packs.getChildAt(0).findViewById<View>(R.id.actionRemove).performClick())
            // Removal must both relabel the row and drop the pack from StickerManager.
            settle { texts(packs.getChildAt(0)) == listOf("Cats", "Add") && !StickerManager.containsPack("cats") }
            // The tab strip is back to a single child.
            settle { panel.findViewById<ViewGroup>(R.id.emojiViewTab).childCount == 1 }
        } finally {
            // Runs even on failure, so later tests see no leftover properties or API server.
            window.destroy()
            api.stop()
            System.clearProperty(ApiRepository.BASE_URL_PROPERTY)
            System.clearProperty(AddStickerViewModel.STICKERS_URL_PROPERTY)
        }
    }

    /**
     * The chat's sticker panel. The launcher finishes (its installation check), so its popup gets no window: the panel
     * is shown in a window of its own (attached, it follows the sticker packs).
     */
    private fun stickerPanel(window: ActivityController<Activity>): ViewGroup {
        // Reads InputPanel's private stickerPanel field by reflection. getDeclaredField throws
        // NoSuchFieldException if the field is renamed.
        val popup = InputPanel::class.java.getDeclaredField("stickerPanel").apply { isAccessible = true }.get(host.findViewById(R.id.inputPanel))
        val panel = StickerPopup::class.java.getDeclaredField("stickerView").apply { isAccessible = true }.get(popup) as ViewGroup
        (panel.parent as? ViewGroup)?.removeView(panel)
        // setup() creates and resumes the Activity that hosts the panel.
        window.setup().get().setContentView(panel)
        return panel
    }

    @Test
    fun stickerFromAnaIsDrawnAndItsPackSaved() {
        val api = StubApiServer(accounts).start(0)
        val window = Robolectric.buildActivity(Activity::class.java)
        try {
            System.setProperty(ApiRepository.BASE_URL_PROPERTY, api.url())
            System.setProperty(AddStickerViewModel.STICKERS_URL_PROPERTY, api.url().trimEnd('/') + "/stickers/")
            // an animated sticker: gzipped Lottie JSON at 24 frames a second
            val dog = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use {
                it.write("""{"v":"5.5.2","fr":24,"ip":0,"op":45,"w":64,"h":64,"layers":[]}""".toByteArray()) } }.toByteArray()
            // Pack "dogs" holds the gzipped file as dog.tgs.
            api.addStickerPack("dogs", "Dogs", "dogs/dog.tgs", mapOf("dog.tgs" to dog))
            io { ToDusAuthService().login(ME, "pw-$ME").blockingAwait() }

            // Ana's sticker: its file comes from the sticker host and its row shows it
            openChatWithAna(Attachment(UUID.randomUUID().toString(), "", StickerContent("dog.tgs", "dogs", size = dog.size.toLong()), 5, 13))
            val row = { rows().first { it.findViewById<View>(R.id.stickerImage) != null } }
            // Waits until the row's drawable is an AnimatedStickerDrawable with its composition
            // loaded.
            settle { (row().findViewById<ImageView>(R.id.stickerImage).drawable as? AnimatedStickerDrawable)?.composition != null }
            assertEquals(24f, (row().findViewById<ImageView>(R.id.stickerImage).drawable as AnimatedStickerDrawable).composition.frameRate)

            // its actions save its pack: the panel gets the pack's tab
            val panel = stickerPanel(window)
            assertTrue(!StickerManager.containsPack("dogs"))
            // Clicking the sticker row opens the message's action list as a
            // MessageItemListDialogFragment.
            assertTrue(row().performClick())
            settle { chatFragments().fragments.any { it is MessageItemListDialogFragment } }
            val actions = chatFragments().fragments.filterIsInstance<MessageItemListDialogFragment>().single().requireView()
                .findViewById<RecyclerView>(R.id.list)
            // The action whose text contains "Add sticker pack" is clicked.
            assertTrue((0 until actions.childCount).map { actions.getChildAt(it) }.first { texts(it).contains("Add sticker pack") }.performClick())
            // Saving must add the pack to StickerManager and a second tab to the panel.
            settle { StickerManager.containsPack("dogs") && panel.findViewById<ViewGroup>(R.id.emojiViewTab).childCount == 2 }
        } finally {
            window.destroy()
            api.stop()
            System.clearProperty(ApiRepository.BASE_URL_PROPERTY)
            System.clearProperty(AddStickerViewModel.STICKERS_URL_PROPERTY)
        }
    }

    companion object {
        /**
         * The ids double as usernames; each password is "pw-" plus the id.
         */
        const val ME = "5350000001"
        const val ANA = "5350000002"
    }
}
