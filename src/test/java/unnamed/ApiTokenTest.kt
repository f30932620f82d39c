/*
 * Seeds the internal database with an owner whose stored credential holds ME's number and
 * password, and marks it current. ToDusAuth is then started so its session acts for that account
 * against StubApiServer. The first test logs in while the token lifetime is zero, so the token is
 * already expired when a profile update is sent. It checks that the update still lands and that
 * ToDusAuth's stored token catches up with the newer one. The second registers a different
 * password, so taking a token again fails: the session ends and the stored name stays as seeded.
 */
package unnamed

import cu.todus.android.db.entity.internal.Credential
import cu.todus.android.db.entity.internal.Current
import cu.todus.android.db.entity.internal.Owner
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.api.StubApiServer
import stubs.xmpp.StubAccounts
import kotlin.concurrent.thread

/**
 * The API server's token for the session's account: a refused one (expired, or none after a restart) is taken again
 * with the stored credential (FailureRetryManager), and the call goes through; a refused credential ends the session.
 */
@RunWith(RobolectricTestRunner::class)
class ApiTokenTest {
    private val accounts = StubAccounts()
    private val server = StubApiServer(accounts).start(0)

    @Before
    fun storedAccount() {
        System.setProperty(ApiRepository.BASE_URL_PROPERTY, server.url())
        val db = AppContainer.getInstance().internalDatabase
        thread {
            // Room refuses queries on the main thread, so the inserts run on a thread that is
            // joined before any test step. The stored password "pw-$ME" is the one the first test
            // registers.
            db.ownerDao.insert(Owner(ME, "Me", credential = Credential(ME, ME, "pw-$ME")))
            db.credentialDao.insert(Current(udi = ME))
        }.join()
    }

    @After
    fun tearDown() {
        ToDusAuth.getInstance().currentSession()?.close()
        server.stop()
        System.clearProperty(ApiRepository.BASE_URL_PROPERTY)
    }

    @Test
    fun anExpiredTokenIsTakenAgainWithTheStoredCredentialAndTheCallGoesThrough() {
        accounts.register(ME, "pw-$ME")
        // Lifetime 0 makes this login's token expire at once. Raising it to 60000 afterwards gives
        // any token taken again a minute of life.
        server.setTokenTtl(0)
        ToDusAuthService().login(ME, "pw-$ME").blockingAwait()
        server.setTokenTtl(60_000)
        val expired = ApiRepository.authToken!!.token
        ToDusAuth.getInstance().start()

        ToDusAuth.getInstance().currentSession()!!.updateProfile(displayName = "Bea").subscribeOn(Schedulers.io()).blockingAwait()
        assertEquals("Bea", ToDusAuth.getInstance().getAccount()!!.displayName)
        // the new token is kept in the stored credential
        val end = System.currentTimeMillis() + 30_000
        // The new token reaches the stored credential asynchronously, so this polls every 10 ms
        // for up to 30 s until ToDusAuth's token matches ApiRepository's.
        while (ToDusAuth.getInstance().getToken() != ApiRepository.authToken!!.token) {
            check(System.currentTimeMillis() < end) { "the new token was not stored" }
            Thread.sleep(10)
        }
        assertNotEquals(expired, ApiRepository.authToken!!.token)
    }

    @Test
    fun aRefusedCredentialEndsTheSession() {
        // The server now holds a password unlike the stored "pw-$ME", so logging in again with the
        // stored credential is refused.
        accounts.register(ME, "another password")
        ApiRepository.authToken = null  // as after a restart
        ToDusAuth.getInstance().start()

        val refused = ToDusAuth.getInstance().currentSession()!!.updateProfile(displayName = "Bea")
            .subscribeOn(Schedulers.io()).blockingGet()
        assertNotNull(refused)
        assertNull(ToDusAuth.getInstance().currentSession())
        // The account keeps the seeded display name "Me" because the update did not go through.
        assertEquals("Me", ToDusAuth.getInstance().getAccount()!!.displayName)
    }

    companion object {
        const val ME = "5351000010"
    }
}
