package unnamed

import cu.todus.android.db.entity.internal.Credential
import cu.todus.android.db.entity.internal.Current
import cu.todus.android.db.entity.internal.Owner
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.api.StubApiServer
import stubs.xmpp.StubAccounts
import kotlin.concurrent.thread

/** The API server's token for an account stored by an earlier run: taken when the app starts its session. */
@RunWith(RobolectricTestRunner::class)
class ApiTokenTest {
    private val accounts = StubAccounts()
    private val server = StubApiServer(accounts).start(0)

    @After
    fun tearDown() {
        ToDusAuth.getInstance().currentSession()?.close()
        server.stop()
        System.clearProperty(ApiRepository.BASE_URL_PROPERTY)
    }

    @Test
    fun storedAccountsSessionMakesAuthorisedApiCalls() {
        accounts.register(ME, "pw-$ME")
        System.setProperty(ApiRepository.BASE_URL_PROPERTY, server.url())
        val db = AppContainer.getInstance().internalDatabase
        thread {
            db.ownerDao.insert(Owner(ME, "Me", credential = Credential(ME, ME, "pw-$ME")))
            db.credentialDao.insert(Current(udi = ME))
        }.join()
        ApiRepository.authToken = null  // as after a restart
        ToDusAuth.getInstance().start()
        val session = ToDusAuth.getInstance().currentSession()!!

        // the profile change goes through once the start's token is there (401 before)
        val end = System.currentTimeMillis() + 10_000
        while (session.updateProfile(displayName = "Bea").subscribeOn(Schedulers.io()).blockingGet() != null)
            check(System.currentTimeMillis() < end) { "no authorised call" }
        assertEquals("Bea", ToDusAuth.getInstance().getAccount()!!.displayName)
    }

    companion object {
        const val ME = "5351000010"
    }
}
