/*
 * Runs the sign-up and re-registration screens of MainActivity against a local API server and chat
 * server that share one set of accounts. The tests point the app at both servers through system
 * properties before each launch. They drive each screen by typing and tapping, then use settle to
 * spin the main looper while replies arrive on other threads. Results are checked on the
 * navigation destination, toasts and stored flags. Checks also look at the stored account and its
 * credential, the chat session's connection state and the users table filled from a fake phone
 * book.
 */
package cu.todus.android.ui.launch.authentication

import android.content.Intent
import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import cu.todus.android.R
import cu.todus.android.db.entity.internal.Credential
import cu.todus.android.db.entity.internal.Current
import cu.todus.android.db.entity.internal.Owner
import cu.todus.android.ui.MainActivity
import cu.todus.android.ui.launch.authentication.welcome.ToDusWelcomeActivity
import cu.todus.android.host.Sms
import cu.todus.android.rest.model.StatePhoneAuth
import cu.todus.android.storage.ToDusInstanceStateStorage
import java.util.Date
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import stubs.api.StubApiServer
import stubs.xmpp.StubAccounts
import cu.todus.android.xmpp.connection.ConnectionState
import stubs.xmpp.StubXmppServer
import unnamed.ApiRepository
import unnamed.ConnectionConfigFactory
import unnamed.AppContainer
import unnamed.ToDusAuth
import unnamed.ToDusAuthService
import unnamed.UserIdentity
import unnamed.UserRemoteSource

/** Sign-up by SMS code, own profile and first contact sync, re-registration, through the screens. */
@RunWith(RobolectricTestRunner::class)
class SignInScreensTest {
    private val accounts = StubAccounts()
    /**
     * Port 0 lets the server bind any free port, read back through url() and port.
     */
    private val server = StubApiServer(accounts).start(0)
    private val chat = StubXmppServer(accounts, "http://127.0.0.1:9").start(0)
    private val number = "5351234567"
    private lateinit var host: MainActivity

    @Before
    fun setUp() {
        // The API base URL and the chat port are set before launch so the app talks to these
        // servers; the token is cleared so no earlier login leaks in.
        System.setProperty(ApiRepository.BASE_URL_PROPERTY, server.url())
        System.setProperty(ConnectionConfigFactory.PORT, chat.port.toString())
        ApiRepository.authToken = null
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
    }

    @After
    fun tearDown() {
        // The session is closed before the servers stop.
        ToDusAuth.getInstance().currentSession()?.close()
        chat.stop()
        server.stop()
        System.clearProperty(ApiRepository.BASE_URL_PROPERTY)
    }

    private fun launch() {
        // setup() takes the launcher activity through create, start and resume before settling.
        host = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        settle()
    }

    /** Runs the main thread until the condition holds (the API calls answer on other threads). */
    private fun settle(until: () -> Boolean = { true }) {
        // Polls for up to 30 s, idling the main looper and sleeping 5 ms between checks; on
        // timeout the message names the screen it was stuck on.
        val end = System.currentTimeMillis() + 30_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(5)
        } while (System.currentTimeMillis() < end)
        throw AssertionError("timed out on ${screen()}")
    }

    /**
     * The destination's resource entry name, such as "registerFragment", is what the tests compare
     * against.
     */
    private fun screen(): String = host.resources.getResourceEntryName(host.findNavController(R.id.navHostFragment).currentDestination!!.id)

    private fun view(id: Int): View = host.findViewById(id)

    private fun type(id: Int, text: String) = (view(id) as EditText).setText(text)

    private fun tap(id: Int) = assertTrue(view(id).performClick())

    private fun storage() = ToDusInstanceStateStorage.getInstance()

    private fun typeCode(code: String, next: String) {
        // Toasts are reset first, so an old toast can't end the wait; the wait ends on the next
        // screen or on any new toast.
        ShadowToast.reset()
        type(R.id.codeSMS, code)
        tap(R.id.veritySMSAction)
        settle { screen() == next || ShadowToast.getTextOfLatestToast() != null }
    }

    /** The phone book: one contact, Bea, whose number is a user of the API stand-in. */
    class PhoneBook : ContentProvider() {
        override fun onCreate() = true
        /**
         * A request for four columns gets a phone row (contact 7, "+53 5222 2222"); any other
         * request gets a six-column name row for the same contact; each row must match the
         * requested column count.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(p).apply {
                addRow(if (p!!.size == 4) arrayOf(7, "+53 5222 2222", 2, null) else arrayOf(7, "Bea", null, "Bea Phone", null, null))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun newNumberIsVerifiedRegisteredAndSetUpThroughTheScreens() {
        // The phone book is registered under the contacts authority, so the first sync reads Bea
        // from it.
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        accounts.register("5352222222", "pw")
        // Bea's account exists on the server with profile name "Bea"; the token is cleared
        // afterwards so the app starts with no login.
        ToDusAuthService().login("5352222222", "pw").andThen(UserRemoteSource().updateProfile("Bea", "", "", "")).blockingGet()
        ApiRepository.authToken = null
        launch()
        // the launcher with no account: the integrity check finishes it (the screens go on behind it), the welcome
        // pages open over the welcome screen
        assertTrue(host.isFinishing)
        // The navigation still shows the welcome screen while the welcome pages are started as
        // their own activity.
        assertEquals("welcomeFragment", screen())
        assertEquals(ToDusWelcomeActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        tap(R.id.acceptTermAndPolitic)
        settle()
        // Seven digits are too few, so the verify button stays disabled and Send opens no dialog.
        type(R.id.numberPhone, "5123456")
        assertFalse(view(R.id.verityPhoneAction).isEnabled)
        // the keyboard's Send key does nothing while the number is incomplete
        (view(R.id.numberPhone) as EditText).onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertNull(ShadowDialog.getLatestDialog())
        // "5351234567".substring(2) is "51234567": the number is typed without its leading "53",
        // and the app adds it back, as the message below shows.
        type(R.id.numberPhone, number.substring(2))
        tap(R.id.verityPhoneAction)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle { screen() == "registerFragment" }
        assertEquals("The code was sent to $number.", (view(R.id.registrationInformation) as TextView).text.toString())
        // Asking for a new SMS is disabled right after a code is sent.
        assertFalse(view(R.id.requestSMS).isEnabled)

        typeCode(server.codeFor(number), "infoProfileFragment")
        assertEquals("infoProfileFragment", screen())
        val owner = ToDusAuth.getInstance().getAccount()!!
        assertEquals(number, owner.uid)
        // The stored password is one the accounts accept, and the stored token is the API's
        // current one.
        assertTrue(accounts.check(number, owner.credential.password))
        assertEquals(ApiRepository.authToken!!.token, owner.credential.token)
        assertTrue(owner.credential.expire > System.currentTimeMillis())
        assertTrue(ToDusAuth.getInstance().requiresProfile())
        // the new credential opens the chat session
        settle { ToDusAuth.getInstance().currentSession()?.connectionState == ConnectionState.CONNECTED }

        type(R.id.profileDisplayName, "Ana")
        type(R.id.profileInfo, "Hi")
        tap(R.id.formNext)
        settle { screen() == "roomsFragment" }
        assertEquals("Ana", ToDusAuth.getInstance().getAccount()!!.displayName)
        assertNull(storage().infoProfileState())
        assertNull(storage().toDusInitState())
        var users = ""
        // The users table is read on another thread and joined before checking.
        thread {
            AppContainer.getInstance().database.query("SELECT uid, fName FROM user", null).use { c ->
                while (c.moveToNext()) users += "${c.getString(0)} ${c.getString(1)}"
            }
        }.join()
        // Rows are joined without a separator, so this matches only one user: Bea under her
        // encoded uid, with the phone book's name "Bea Phone" rather than the server's "Bea".
        assertEquals("${UserIdentity.encode("5352222222")} Bea Phone", users)
        // the profile screen shows the name given at once (the session's owner is the stored one)
        assertTrue(host.findViewById<Toolbar>(R.id.topAppBar).menu.performIdentifierAction(R.id.action_account, 0))
        // (the screen's model posts the session from the stored owner's stream)
        settle { screen() == "profileFragment" && (view(R.id.userName) as TextView).text.isNotEmpty() }
        assertEquals("Ana", (view(R.id.userName) as TextView).text.toString())
    }

    private fun reserve(at: Date): String {
        // Asks the server for a code for number, then stores a pending verification dated at, so
        // the launch opens the code screen.
        unnamed.PhoneAuth.getInstance().verify(number).blockingGet()
        storage().authVerifyPhoneState(StatePhoneAuth(number, number, at))
        return server.codeFor(number)
    }

    @Test
    fun wrongCodeShowsTheErrorAndStaysOnTheCodeScreen() {
        val code = reserve(Date())
        launch()
        assertEquals("registerFragment", screen())
        // The typed code always differs from the real one, e.g. "111111" when the real code is
        // "000000".
        typeCode(if (code == "000000") "111111" else "000000", "infoProfileFragment")
        // the server's refusal (400, sms-code-mismatch) is read from its body
        assertEquals(host.getString(R.string.phone_auth_sms_code_mismatch), ShadowToast.getTextOfLatestToast())
        assertEquals("registerFragment", screen())
        assertNull(ToDusAuth.getInstance().getAccount())
    }

    @Test
    fun expiredReservationAsksForANewCode() {
        // A reservation six minutes old (6 × 60_000 ms) is reported as expired when the app
        // starts.
        reserve(Date(System.currentTimeMillis() - 6 * 60_000))
        launch()
        assertEquals(host.getString(R.string.phone_auth_reservation_expired), ShadowToast.getTextOfLatestToast())
        assertTrue(view(R.id.requestSMS).isEnabled)
        tap(R.id.requestSMS)
        // The button turning disabled again means a new code was requested and the stored
        // reservation renewed.
        settle { !view(R.id.requestSMS).isEnabled }
        assertFalse(storage().authVerifyPhoneState()!!.isExpired())
        assertEquals("registerFragment", screen())
    }

    @Test
    fun rejectedLoginLeadsToWrongAuthAndReRegistration() {
        val db = AppContainer.getInstance().internalDatabase
        thread {
            // The stored credential's password "old" was never registered, so the chat server
            // refuses it.
            db.ownerDao.insert(Owner(number, "Ana", credential = Credential(number, number, "old", "tok", 1)))
            db.credentialDao.insert(Current(udi = number))
        }.join()
        // the chat server refuses the stored password: the next start goes to the re-authentication screen
        ToDusAuth.getInstance().start()
        // Starting the session sets the re-sign-in flag once the login is refused.
        settle(until = { storage().isReSignIn() })
        // SMS permissions let the app read the next code from an incoming message.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)
        launch()
        assertEquals("wrongAuthFragment", screen())
        // the launcher starts the stored account's session again: its login is refused too before the fix is tapped
        settle { ToDusAuth.getInstance().currentSession() == null }
        tap(R.id.fixAuth)
        // The tap clears the re-sign-in flag and requests a new code for the same number.
        settle { screen() == "registerFragment" && server.codeFor(number) != null }
        assertFalse(storage().isReSignIn())
        // the new code arrives by SMS and is read from it
        Sms.deliver(host, "EXAMPLE", "Your code: ${server.codeFor(number)}")
        settle { screen() == "infoProfileFragment" }
        val password = ToDusAuth.getInstance().getAccount()!!.credential.password
        // Re-registration replaces the refused password with one the accounts accept, and the
        // session then connects.
        assertTrue(password != "old" && accounts.check(number, password))
        settle { ToDusAuth.getInstance().currentSession()?.connectionState == ConnectionState.CONNECTED }
    }
}
