package cu.todus.android.ui.settings

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import cu.todus.android.R
import cu.todus.android.db.entity.internal.Credential
import cu.todus.android.db.entity.internal.Current
import cu.todus.android.db.entity.internal.Owner
import cu.todus.android.ui.MainActivity
import cu.todus.android.ui.info.UpdateFragment
import cu.todus.android.xmpp.connection.ConnectionState
import org.junit.After
import org.junit.Assert.assertEquals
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
import unnamed.ToDusAuth
import kotlin.concurrent.thread

/** Jobs 30, 23 and 22: the information screens, the settings and the own profile, against the API and chat server stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class SettingsScreensTest {
    private val accounts = StubAccounts()
    private val api = StubApiServer(accounts).start(0)
    private val server = StubXmppServer(accounts, "http://127.0.0.1:9").start(0)
    private lateinit var host: MainActivity
    private val app get() = AppContainer.getInstance()

    @Before
    fun signedIn() {
        listOf(ME, ANA).forEach { accounts.register(it, "pw-$it") }
        System.setProperty(ApiRepository.BASE_URL_PROPERTY, api.url())
        System.setProperty(ConnectionConfigFactory.PORT, server.port.toString())
        io {
            app.internalDatabase.ownerDao.insert(Owner(ME, "Me", credential = Credential(ME, ME, "pw-$ME", "token")))
            app.internalDatabase.credentialDao.insert(Current(udi = ME))
        }
        ToDusAuth.getInstance().start()
        settle { ToDusAuth.getInstance().currentSession()?.connectionState == ConnectionState.CONNECTED }
    }

    @After
    fun stop() {
        ToDusAuth.getInstance().currentSession()?.close()
        server.stop()
        api.stop()
        System.clearProperty(ApiRepository.BASE_URL_PROPERTY)
    }

    private fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)) {
        host = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun <T> io(block: () -> T): T {
        var result: T? = null
        thread { result = block() }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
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

    private fun started(): Intent = shadowOf(host).nextStartedActivity ?: error("no activity started")

    @Test
    fun job30_wrongClockScreen() {
        // a failed secure connection because of the device's clock opens the main screen with this action
        launch(Intent(MainActivity.ACTION_SSL_TIME_ERROR))
        settle { screen() == R.id.wrongDateFragment }
        assertTrue(text(R.id.currentTime), text(R.id.currentTime).contains(java.text.SimpleDateFormat("yyyy").format(java.util.Date())))
        tap(R.id.fixTime)
        assertEquals(Settings.ACTION_DATE_SETTINGS, started().action)
    }

    @Test
    fun job30_updateNotice() {
        launch()
        settle { screen() == R.id.roomsFragment }
        val args = UpdateFragment.buildArgs("2.0", "<b>Faster</b>", "https://files.messenger.example/app-2.0.apk", beta = true)
        host.findNavController(R.id.navHostFragment).navigate(R.id.updateFragment, args)
        settle { screen() == R.id.updateFragment }
        assertEquals("2.0", text(R.id.version))
        assertTrue(text(R.id.changelog).endsWith("Faster"))
        // a beta: its own title, no store button
        assertEquals(host.getString(R.string.text_update_beta), text(R.id.title))
        assertEquals(View.GONE, host.findViewById<View>(R.id.fromApklis).visibility)
        tap(R.id.download)
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("https://files.messenger.example/app-2.0.apk",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data.toString())
    }

    companion object {
        const val ME = "5350000001"
        const val ANA = "5350000002"
    }
}
