/*
 * Runs the phone sign-up and the API clients against a StubApiServer started on a free port. A
 * system property points ApiRepository at that server for the length of each test. signUp goes
 * through PhoneAuth's verify and register steps, using the code the stub issued for the number,
 * and returns the stored credential. Each test then logs in with ToDusAuthService before calling
 * UserRemoteSource or StickerPackDataSource. The roster test also shows how numbers written in
 * other forms are matched, and that a token issued with zero lifetime is refused with HTTP 403.
 */
package unnamed

import androidx.paging.ItemKeyedDataSource
import cu.todus.android.rest.PhoneAuthCredential
import cu.todus.android.rest.model.response.pojo.StickerPack
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import stubs.api.StubApiServer
import stubs.xmpp.StubAccounts

/**
 * The API clients against the API stand-in: roster and sticker packs for users signed up by SMS code (the sign-up
 * itself, its errors and the stored account: SignInScreensTest, through the screens).
 */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private val accounts = StubAccounts()
    private val server = StubApiServer(accounts).start(0)
    private val auth = PhoneAuth.getInstance()

    @Before
    fun setUp() {
        // Points ApiRepository at this test's server and clears any token left by an earlier test,
        // so each test starts without one.
        System.setProperty(ApiRepository.BASE_URL_PROPERTY, server.url())
        ApiRepository.authToken = null
    }

    @After
    fun tearDown() {
        // Closes any session, stops the server and removes the property, so later tests do not
        // reach a stopped server.
        ToDusAuth.getInstance().currentSession()?.close()
        server.stop()
        System.clearProperty(ApiRepository.BASE_URL_PROPERTY)
    }

    private fun signUp(number: String): PhoneAuthCredential {
        // verify yields the state that register needs. register runs on the io scheduler and is
        // awaited before the credential is read.
        val state = auth.verify(number).blockingGet()
        auth.register(state, server.codeFor(number)).subscribeOn(Schedulers.io()).blockingAwait()
        return auth.credentials().blockingFirst()
    }

    @Test
    fun registeredUsersFindEachOtherInTheRosterUntilTheTokenExpires() {
        val a = signUp("5351000003")
        val b = signUp("5351000004")
        val service = ToDusAuthService()
        val users = UserRemoteSource()
        service.login(b.uid, b.password).blockingAwait()
        users.updateProfile("Bea", "http://127.0.0.1/b.png", "hello", "").blockingGet()
        // b asks for "51000003", which matches a's 5351000003 though it lacks the leading 53. The
        // unregistered 5351999999 is simply absent from the result.
        val bSees = users.fetchRosters(listOf("51000003", "5351999999")).blockingGet().contacts!!
        service.login(a.uid, a.password).blockingAwait()
        // a asks in the "+53 5100 0004" form and still finds b, under the alias b set just before.
        val aSees = users.fetchRosters(listOf("+53 5100 0004")).blockingGet().contacts!!
        assertEquals(listOf("5351000003"), bSees.map { it.username })
        assertEquals(listOf("Bea"), aSees.map { it.displayName })

        // With a lifetime of zero, the token issued at this login is already expired. The next
        // roster call then fails with exactly one error, a 403 HttpException.
        server.setTokenTtl(0)
        service.login(a.uid, a.password).blockingAwait()
        val refused = users.fetchRosters(listOf(b.uid)).test().await().errors().single()
        assertEquals(403, (refused as HttpException).code())
    }

    @Test
    fun stickerPacksArePagedAndSearched() {
        val user = signUp("5351000006")
        ToDusAuthService().login(user.uid, user.password).blockingAwait()
        server.addStickerPack("cats", "Cats", "cats.webp")
        server.addStickerPack("dogs", "Dogs", "dogs.webp")
        server.addStickerPack("night", "Night cats", "night.tgs")
        // Loads one page of at most 2 packs, either the first page (key null) or the page after
        // key. Only the plain onResult overload collects items.
        fun load(source: StickerPackDataSource, key: kotlin.Pair<Int, Boolean>?): List<StickerPack> {
            val got = mutableListOf<StickerPack>()
            val callback = object : ItemKeyedDataSource.LoadInitialCallback<StickerPack>() {
                override fun onResult(data: List<StickerPack>, position: Int, totalCount: Int) = Unit
                override fun onResult(data: List<StickerPack>) { got += data }
            }
            if (key == null) source.loadInitial(ItemKeyedDataSource.LoadInitialParams(null, 2, false), callback)
            else source.loadAfter(ItemKeyedDataSource.LoadParams(key, 2), callback)
            return got
        }
        val all = StickerPackDataSource("")
        val first = load(all, null)
        assertEquals(listOf("cats", "dogs"), first.map { it.name })
        // The key of the last pack on the first page leads to the one remaining pack.
        assertEquals(listOf("night"), load(all, all.getKey(first.last())).map { it.name })
        // The query "CAT" finds "cats" and "Night cats", so the server's search ignores case.
        assertEquals(listOf("cats", "night"), load(StickerPackDataSource("CAT"), null).map { it.name })
    }
}
