/*
 * Drives the nearby-people screen end to end under Robolectric. A StubAccounts registry backs a
 * StubApiServer and a StubXmppServer. The app signs in as ME through ToDusAuth, and a second bare
 * Smack connection logs in as ANA and reports her position. The single test walks from the room
 * list to the near screen, answers the share and permission dialogs, and feeds a GPS position
 * through the shadow LocationManager. It then checks Ana's row, its distance and the chat it
 * opens. settle is the only place the main looper is idled, so every UI step is followed by one.
 */
package cu.todus.android.ui.near

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import cu.todus.android.db.entity.internal.Credential
import cu.todus.android.db.entity.internal.Current
import cu.todus.android.db.entity.internal.Owner
import cu.todus.android.ui.MainActivity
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
import org.robolectric.shadows.ShadowDialog
import stubs.api.StubApiServer
import stubs.xmpp.StubAccounts
import stubs.xmpp.StubXmppServer
import unnamed.ApiRepository
import unnamed.AppContainer
import unnamed.ConnectionConfigFactory
import unnamed.LocationRequest
import unnamed.ToDusAuth
import unnamed.UserIdentity
import java.net.InetAddress
import kotlin.concurrent.thread

/** The nearby users, with the device's position on Robolectric's location shadow, against the chat server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class NearScreensTest {
    private val accounts = StubAccounts()
    /**
     * Both servers are started with start(0), and their real addresses are read back later through
     * api.url() and server.port.
     */
    private val api = StubApiServer(accounts).start(0)
    private val server = StubXmppServer(accounts, "http://127.0.0.1:9").start(0)
    /**
     * Ana's session is a bare Smack connection, not the app's client. It is built and logged in by
     * signedIn only after the app's own session is connected.
     */
    private lateinit var ana: XMPPTCPConnection
    private lateinit var host: MainActivity
    /**
     * This is a getter, so each use asks AppContainer.getInstance() again instead of keeping an
     * instance from construction time.
     */
    private val app get() = AppContainer.getInstance()

    @Before
    fun signedIn() {
        // Every login here relies on the password being "pw-" plus the number: the app's stored
        // Credential and Ana's connection both use it.
        listOf(ME, ANA).forEach { accounts.register(it, "pw-$it") }
        // Both properties are set before ToDusAuth.start() and before the activity is built.
        System.setProperty(ApiRepository.BASE_URL_PROPERTY, api.url())
        System.setProperty(ConnectionConfigFactory.PORT, server.port.toString())
        // The owner row with ME's credential and the Current row naming ME are written through io,
        // off the test thread, before ToDusAuth.start() is called.
        io {
            app.internalDatabase.ownerDao.insert(Owner(ME, "Me", credential = Credential(ME, ME, "pw-$ME")))
            app.internalDatabase.credentialDao.insert(Current(udi = ME))
        }
        ToDusAuth.getInstance().start()
        // Idles the main looper for up to 20 s until the app's session reports CONNECTED. Ana
        // connects only after that.
        settle { ToDusAuth.getInstance().currentSession()?.connectionState == ConnectionState.CONNECTED }
        ana = XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder().setXmppDomain(server.domain)
            .setHostAddress(InetAddress.getByName("127.0.0.1")).setPort(server.port).setUsernameAndPassword(ANA, "pw-$ANA")
            .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build())
        // connect() and login() block on the network, so they run through io.
        io { ana.connect().login() }
        // The activity is launched the way a launcher would start it, with ACTION_MAIN and
        // CATEGORY_LAUNCHER. setup() drives it through create, start and resume.
        host = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        // Every test starts on the room list; signedIn fails by timeout otherwise.
        settle { screen() == R.id.roomsFragment }
    }

    @After
    fun stop() {
        // Teardown runs in reverse order: first the clients, then the servers they talk to, and
        // last the base-URL property set in signedIn.
        ana.disconnect()
        ToDusAuth.getInstance().currentSession()?.close()
        server.stop()
        api.stop()
        System.clearProperty(ApiRepository.BASE_URL_PROPERTY)
    }

    /**
     * Runs block on a fresh thread and joins it. This keeps blocking database and network calls
     * off the test thread, which owns Robolectric's main looper. The join also makes result
     * visible here once the thread ends.
     */
    private fun <T> io(block: () -> T): T {
        var result: T? = null
        thread { result = block() }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * Each round drains the main looper's queued work, checks until, then sleeps 10 ms so
     * background threads can post more. After 20 s check fails and names the current navigation
     * destination. settle { true } is therefore a single drain.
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

    /**
     * Returns the id of the nav graph destination on screen, or null while the controller has
     * none.
     */
    private fun screen() = host.findNavController(R.id.navHostFragment).currentDestination?.id

    /**
     * performClick returns true only when a click listener ran, so the assertion catches a view
     * that has none. The settle then lets the click's work run.
     */
    private fun tap(id: Int) {
        assertTrue(host.findViewById<View>(id).performClick())
        settle { true }
    }

    /**
     * Builds a depth-first list of every shown text under v; a hidden view, or one inside a hidden
     * parent, adds nothing. Callers match with contains, so one TextView's whole text must equal
     * the searched string.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns only the attached children, the rows laid out on screen, not every adapter item. The
     * 1000dp-tall screen from the Config qualifiers leaves room for more of them.
     */
    private fun rows(): List<View> = host.findViewById<RecyclerView>(R.id.friendsItemList).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }

    /**
     * Builds a GPS-provider Location at the given coordinates, stamped with the current time.
     */
    private fun position(lat: Double, lon: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lon
        time = System.currentTimeMillis()
    }

    @Test
    fun nearbyUsers() {
        // Ana has told the chat server where she is, about a kilometre away
        io { ana.createStanzaCollectorAndSend(LocationRequest(23.1136, -82.3666)).nextResultOrThrow<LocationRequest>() }

        tap(R.id.fabNewRoom)
        settle { screen() == R.id.newPerToPerFragment }
        tap(R.id.invite_someone)
        settle { screen() == R.id.nearFragment }
        // share the position: yes
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle { host.findViewById<View>(R.id.searchText).isShown }
        // no location permission yet: the app says it will ask for it (OK), and the user allows it
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(host.getString(R.string.near_location_question), ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The permission is granted before OK is pressed, so whatever the app does after OK
        // already finds ACCESS_FINE_LOCATION granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle { !ask.isShowing }

        // the device's position goes to the chat server, and the list shows who is near
        shadowOf(host.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(position(23.12, -82.37))
        // Waits for a laid-out row that has Ana's number as one whole text.
        settle { rows().any { texts(it).contains(ANA) } }
        val row = rows().first { texts(it).contains(ANA) }
        // From (23.12, -82.37) to Ana's (23.1136, -82.3666), 0.0064° of latitude is about 0.71 km
        // and 0.0034° of longitude at that latitude about 0.35 km. That gives roughly 0.79 km in
        // all, expected here as "0.8 km".
        assertEquals("0.8 km", row.findViewById<TextView>(R.id.nearDistance).text.toString())

        // a tap opens a chat with her
        assertTrue(row.performClick())
        settle { screen() == R.id.chatFragment }
        // Opening the chat must also have created a room for Ana's JID in the app's database, read
        // off the test thread.
        assertTrue(io { app.roomDao.getRoom(UserIdentity.toJid(ANA)) } != null)
    }

    /**
     * Both numbers serve as usernames and, prefixed with "pw-", as passwords.
     */
    companion object {
        const val ME = "5350000001"
        const val ANA = "5350000002"
    }
}
