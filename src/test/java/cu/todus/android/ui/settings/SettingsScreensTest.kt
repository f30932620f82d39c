/*
 * Drives MainActivity through the wrong-clock, update, settings, block list, about, theme and
 * own-profile screens, and through picking a profile picture from the camera and from the gallery.
 * Each test starts its own API server and file store, plus an XMPP server that is given the
 * store's URL. Setup signs the app in and waits for its connection, but no activity is created, so
 * each test first prepares state (a release, the beta flag, a blocked contact, an API login, a
 * gallery entry) and then calls launch. settle and io work as in the info screen tests. started()
 * removes the next started intent from the activity's queue, so its calls must follow the order in
 * which the app starts activities.
 */
package cu.todus.android.ui.settings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import cu.todus.android.db.entity.Contact
import cu.todus.android.db.entity.User
import cu.todus.android.db.entity.internal.Credential
import cu.todus.android.db.entity.internal.Current
import cu.todus.android.db.entity.internal.Owner
import com.yanzhenjie.album.app.album.AlbumActivity
import cu.todus.android.host.Gallery
import cu.todus.android.ui.MainActivity
import cu.todus.android.ui.camera.CameraActivity
import cu.todus.android.storage.ToDusInstanceStateStorage
import cu.todus.android.xmpp.connection.ConnectionState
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.jivesoftware.smackx.blocking.BlockingCommandManager
import org.jivesoftware.smackx.blocking.element.BlockListIQ
import org.jxmpp.jid.impl.JidCreate
import stubs.api.StubApiServer
import stubs.files.StubFileStore
import stubs.xmpp.StubAccounts
import stubs.xmpp.StubXmppServer
import unnamed.ApiRepository
import unnamed.AppContainer
import unnamed.ConnectionConfigFactory
import unnamed.ToDusAuth
import unnamed.ToDusAuthService
import unnamed.UserIdentity
import java.io.File
import kotlin.concurrent.thread

/** The information screens, the settings and the own profile, against the API and chat server stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class SettingsScreensTest {
    private val accounts = StubAccounts()
    private val api = StubApiServer(accounts).start(0)
    /**
     * Started before the XMPP server because that server is built with store.url().
     */
    private val store = StubFileStore().start(0)
    /**
     * Port 0 for each server, with the real URLs and ports read back afterwards.
     */
    private val server = StubXmppServer(accounts, store.url()).start(0)
    private lateinit var host: MainActivity
    private val app get() = AppContainer.getInstance()

    @Before
    fun signedIn() {
        store.verifyWith(server.fileUrls)
        listOf(ME, ANA).forEach { accounts.register(it, "pw-$it") }
        System.setProperty(ApiRepository.BASE_URL_PROPERTY, api.url())
        System.setProperty(ConnectionConfigFactory.PORT, server.port.toString())
        io {
            // The stored profile's name "Me" and info "Hola" are what the settings and profile
            // screens are later checked against; this Credential also carries a token.
            app.internalDatabase.ownerDao.insert(Owner(ME, "Me", photoUrl = "http://127.0.0.1:9/me.png", info = "Hola",
                credential = Credential(ME, ME, "pw-$ME", "token")))
            app.internalDatabase.credentialDao.insert(Current(udi = ME))
        }
        ToDusAuth.getInstance().start()
        settle { ToDusAuth.getInstance().currentSession()?.connectionState == ConnectionState.CONNECTED }
    }

    @After
    fun stop() {
        ToDusAuth.getInstance().currentSession()?.close()
        server.stop()
        store.stop()
        api.stop()
        System.clearProperty(ApiRepository.BASE_URL_PROPERTY)
        // The static token is cleared, so a token from ownProfile's login does not carry over into
        // the next test.
        ApiRepository.authToken = null
    }

    /**
     * The default is a launcher intent; wrongClockScreen passes its own action instead.
     */
    private fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)) {
        host = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * Runs block on a new thread and returns its result after join, keeping database and network
     * calls off the test's main thread.
     */
    private fun <T> io(block: () -> T): T {
        var result: T? = null
        thread { result = block() }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * Drains the main looper and checks until the condition holds or 30 s pass; settle { true } is
     * a single drain.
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

    private fun text(id: Int) = host.findViewById<TextView>(id).text.toString()

    private fun tap(id: Int) {
        assertTrue(host.findViewById<View>(id).performClick())
        settle { true }
    }

    /**
     * nextStartedActivity removes the intent it returns, so two calls see two different started
     * activities, and an empty queue fails the test.
     */
    private fun started(): Intent = shadowOf(host).nextStartedActivity ?: error("no activity started")

    @Test
    fun wrongClockScreen() {
        // a failed secure connection because of the device's clock opens the main screen with this action
        launch(Intent(MainActivity.ACTION_SSL_TIME_ERROR))
        settle { screen() == R.id.wrongDateFragment }
        // The year is formatted from the device's current date, so the screen must show the
        // current time; the first argument prints the shown text if the check fails.
        assertTrue(text(R.id.currentTime), text(R.id.currentTime).contains(java.text.SimpleDateFormat("yyyy").format(java.util.Date())))
        tap(R.id.fixTime)
        // The fix button must open the system's date settings.
        assertEquals(Settings.ACTION_DATE_SETTINGS, started().action)
    }

    @Test
    fun updateNotice() {
        // the app store has a newer release than this build; a beta tester gets the beta's notice
        api.setLastRelease("2.0", "<b>Faster</b>", "https://files.messenger.example/app-2.0.apk")
        // The beta flag is switched before launch, so the first screen already chooses the beta's
        // notice.
        ToDusInstanceStateStorage.getInstance().toggleBetaTester()
        launch()
        settle { screen() == R.id.updateFragment }
        assertEquals("2.0", text(R.id.version))
        // The changelog is HTML, and the tags are no longer in the shown text, so only its end is
        // compared.
        assertTrue(text(R.id.changelog).endsWith("Faster"))
        // a beta: its own title, no store button
        assertEquals(host.getString(R.string.text_update_beta), text(R.id.title))
        assertEquals(View.GONE, host.findViewById<View>(R.id.fromApklis).visibility)
        tap(R.id.download)
        // The download opens a chooser whose wrapped intent carries the apk URL as its data.
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("https://files.messenger.example/app-2.0.apk",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data.toString())
    }

    /**
     * isShown also needs every ancestor to be visible, not only the view itself.
     */
    private fun visible(id: Int) = host.findViewById<View>(id).isShown

    /** The signed-in user's block list on the chat server (XEP-0191), asked on the app's connection. */
    private fun connection() = ToDusAuth.getInstance().currentSession()!!.todusXmpp.getConnection()

    /**
     * Block commands sent on the app's own connection act on my block list on the server.
     */
    private fun serverBlocking() = BlockingCommandManager.getInstanceFor(connection())

    private fun dialogYes() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle { true }
    }

    /** Ana has a chat here and is blocked on the chat server (from another device): the block list takes her in. */
    private fun anaBlockedOnServer(): String {
        val anaJid = UserIdentity.toJid(ANA)
        io {
            app.userRoomJoinDao.insertUser(User(anaJid, ANA, "Ana", contact = Contact(ANA, "Ana", "Mobile")))
            // ensureRoom gives Ana a chat room, whose stored blocked flag the tests read.
            ToDusAuth.getInstance().currentSession()!!.ensureRoom(anaJid)
            serverBlocking().blockContacts(listOf(JidCreate.bareFrom(anaJid)))
        }
        return anaJid
    }

    @Test
    fun blockList_anUnblockTheServerDoesNotTakeKeepsTheChatBlocked() {
        val anaJid = anaBlockedOnServer()
        launch()
        settle { screen() == R.id.roomsFragment }
        assertTrue(host.findViewById<Toolbar>(R.id.topAppBar).menu.performIdentifierAction(R.id.action_settings, 0))
        settle { screen() == R.id.settingsFragment }
        tap(R.id.action_block)
        settle { screen() == R.id.blockFragment }
        val list = host.findViewById<RecyclerView>(R.id.blockItemList)
        settle { list.childCount == 1 }
        // With the XMPP server stopped, the unblock request cannot reach it.
        server.stop()
        assertTrue(list.getChildAt(0).findViewById<View>(R.id.actionUnblock).performClick())
        dialogYes()
        // The error toast is the only visible sign of the failure.
        settle { ShadowToast.getTextOfLatestToast() == host.getString(R.string.block_something_error) }
        // The stored room stays blocked, and the row stays in the list, because the server never
        // took the unblock.
        assertEquals(true, io { app.roomDao.getRoom(anaJid)!!.blocked })
        assertEquals(1, list.childCount)
    }

    @Test
    fun settings() {
        val anaJid = anaBlockedOnServer()
        // The same instance state storage the app uses, so the settings' switches can be read
        // directly.
        val storage = (org.robolectric.RuntimeEnvironment.getApplication() as cu.todus.android.App).appComponent.instanceStateStorage
        launch()
        settle { screen() == R.id.roomsFragment }
        assertTrue(host.findViewById<Toolbar>(R.id.topAppBar).menu.performIdentifierAction(R.id.action_settings, 0))
        settle { screen() == R.id.settingsFragment && text(R.id.profileDisplayName) == "Me" }

        // notifications: the row switches them; eight more times on (after the first) makes a beta tester, whose row leaves it again
        assertTrue(storage.notification())
        tap(R.id.action_notification)
        assertTrue(!storage.notification())
        assertTrue(!visible(R.id.action_beta))
        // These 13 taps alternate on and off and switch notifications on 7 times, ending on; the
        // toast then asks for one more. Of the next 2 taps, the first turns them off and the
        // second is the eighth switch-on, which makes a beta tester.
        repeat(13) { tap(R.id.action_notification) }
        assertEquals("1 more to become a beta tester", ShadowToast.getTextOfLatestToast())
        repeat(2) { tap(R.id.action_notification) }
        assertTrue(storage.isBetaTester() && storage.notification())
        assertTrue(visible(R.id.action_beta))
        tap(R.id.action_beta)
        // Leaving the beta asks first; after yes, the flag is cleared and the beta row is gone.
        dialogYes()
        assertTrue(!storage.isBetaTester() && !visible(R.id.action_beta))

        // invite
        tap(R.id.action_invite)
        // Invite opens a chooser; the text is carried in the wrapped intent.
        assertEquals(host.getString(R.string.invite_text),
            started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        tap(R.id.action_term)
        // Terms opens the terms URL as the intent's data.
        assertEquals(host.getString(R.string.url_terms), started().dataString)

        // the block list: Ana, unblocked on the server
        tap(R.id.action_block)
        settle { screen() == R.id.blockFragment }
        val list = host.findViewById<RecyclerView>(R.id.blockItemList)
        // The row shows the Contact's name that anaBlockedOnServer stored.
        settle { list.childCount == 1 && list.getChildAt(0).findViewById<TextView>(R.id.blockedName).text == "Ana" }
        assertTrue(list.getChildAt(0).findViewById<View>(R.id.actionUnblock).performClick())
        dialogYes()
        settle { visible(R.id.emptyBlockText) }
        // Asks the server for its block list on the app's connection; an empty list proves the
        // unblock reached the server, not only the screen.
        assertEquals(emptyList<Any>(), io { connection().createStanzaCollectorAndSend(BlockListIQ()).nextResultOrThrow<BlockListIQ>().blockedJids })
        assertEquals(false, io { app.roomDao.getRoom(anaJid)!!.blocked })
        host.onBackPressedDispatcher.onBackPressed()
        settle { screen() == R.id.settingsFragment }

        // about
        tap(R.id.action_about)
        settle { screen() == R.id.infoAppFragment }
        assertEquals("Version 1.3.30", text(R.id.versionNumber))
        host.onBackPressedDispatcher.onBackPressed()
        settle { screen() == R.id.settingsFragment }

        // theme: picked, kept, and the settings close
        tap(R.id.actionTheme)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        settle { screen() == R.id.roomsFragment }
        assertEquals(2, storage.theme())
    }

    /**
     * Depth-first search for the first AdapterView that is shown; hidden AdapterViews are skipped
     * and the search goes on into later children.
     */
    private fun adapterView(v: View): AdapterView<*>? = when (v) {
        is AdapterView<*> -> v.takeIf { it.isShown }
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { adapterView(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun ownProfile() {
        // signed in to the API server earlier (the session of the sign-in)
        io { ToDusAuthService().login(ME, "pw-$ME").blockingAwait() }
        launch()
        settle { screen() == R.id.roomsFragment }
        assertTrue(host.findViewById<Toolbar>(R.id.topAppBar).menu.performIdentifierAction(R.id.action_account, 0))
        settle { screen() == R.id.profileFragment && text(R.id.userName) == "Me" }
        assertEquals("Hola", text(R.id.userInfo))
        // Only the digits are compared, so a formatted number still matches.
        assertEquals(ME, text(R.id.userPhone).filter { it.isDigit() })
        // my contact card as a QR code
        settle { host.findViewById<ImageView>(R.id.imageQr).drawable != null }
        // the name through the text editor: on the API server, then in the stored profile and on screen
        tap(R.id.usernameView)
        settle { screen() == R.id.textEditFragment }
        host.findViewById<TextView>(R.id.editText).text = "Yo"
        tap(R.id.actionSave)
        // The wait covers the stored account, which is updated after the API call, and the
        // screen's name.
        settle { screen() == R.id.profileFragment && ToDusAuth.getInstance().getAccount()!!.displayName == "Yo" && text(R.id.userName) == "Yo" }

        // the picture removed: on the API server, then in the stored profile
        tap(R.id.actionPickPhoto)
        val sources = adapterView(host.window.decorView) ?: error("no picture sources")
        // Each source row is built from the adapter to read its label, so the order camera,
        // gallery, remove is checked.
        assertEquals(listOf("Camera", "Gallery", "Remove"), (0..2).map { sources.adapter.getView(it, null, sources as ViewGroup).findViewById<TextView>(R.id.text_view).text.toString() })
        // Position 2 is "Remove".
        sources.performItemClick(sources.adapter.getView(2, null, sources as ViewGroup), 2, 2)
        settle { ToDusAuth.getInstance().getAccount()!!.photoUrl.isEmpty() }
        // Removing the picture must leave the other profile fields as they were.
        assertEquals("Hola", ToDusAuth.getInstance().getAccount()!!.info)

        // a new picture from the camera: CameraActivity's result is uploaded to the file store and set
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        sources.performItemClick(sources.adapter.getView(0, null, sources as ViewGroup), 0, 0)
        settle { true }
        // The camera is started for a result, and that result is delivered back below.
        val camera = shadowOf(host).nextStartedActivityForResult
        // The camera is asked for an oval crop.
        assertEquals(CameraActivity.PictureShape.OVAL.toString(), camera.intent.getStringExtra(CameraActivity.SHAPE))
        val picture = File(host.cacheDir, "me.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The camera's result carries the picture's file path under RESULT_IMAGE.
        shadowOf(host).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra(CameraActivity.RESULT_IMAGE, picture.path))
        // The new photo URL must point at the file store started by this test.
        settle { ToDusAuth.getInstance().getAccount()!!.photoUrl.startsWith(store.url()) }
        // the picture made smaller (FileLoadMapper) is what the store got
        val resized = File(cu.todus.android.AttachmentStorage.getInstance().cacheDir, "compressed_me_${Integer.toHexString(picture.absolutePath.hashCode())}.jpg")
        // The bytes the store holds at the URL's path must equal the compressed copy, not the
        // original three bytes.
        assertTrue(store.file(java.net.URL(ToDusAuth.getInstance().getAccount()!!.photoUrl).path).contentEquals(resized.readBytes()))
    }

    @Test
    fun pictureFromTheGallery() {
        // the device's gallery has a picture
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "yo.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        Gallery.add(picture.path)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        launch()
        settle { screen() == R.id.roomsFragment }
        assertTrue(host.findViewById<Toolbar>(R.id.topAppBar).menu.performIdentifierAction(R.id.action_account, 0))
        settle { screen() == R.id.profileFragment }
        // the picture dialog's Gallery opens the album, which lists the picture
        tap(R.id.actionPickPhoto)
        val sources = adapterView(host.window.decorView) ?: error("no picture sources")
        // Position 1 is "Gallery".
        sources.performItemClick(sources.adapter.getView(1, null, sources as ViewGroup), 1, 1)
        settle { true }
        // The album activity is built by hand from the started intent, because the activity is not
        // launched on its own here.
        val album = Robolectric.buildActivity(AlbumActivity::class.java, started()).setup().get()
        val list = album.findViewById<RecyclerView>(R.id.recycler_view)
        settle { list.childCount == 1 }
        // picked there: the preview (CameraActivity) opens with it
        assertTrue(list.getChildAt(0).performClick())
        // peek leaves the intent in the queue, so started() below still receives it.
        settle { shadowOf(host).peekNextStartedActivity() != null }  // the album hands its pick over after a background task
        // The preview is given the picture's path in the public Pictures directory, not the cache
        // path the picture was written to.
        assertEquals(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "yo.png").path,
            started().getStringExtra(CameraActivity.PICTURE_FILE))
    }

    companion object {
        const val ME = "5350000001"
        const val ANA = "5350000002"
    }
}
