package unnamed

import android.app.Activity
import androidx.navigation.Navigation
import com.google.gson.Gson
import cu.todus.android.BuildConfig
import cu.todus.android.R
import cu.todus.android.rest.model.response.LastApplicationRelease
import cu.todus.android.ui.info.UpdateFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import cu.todus.android.db.entity.internal.Credential
import cu.todus.android.db.entity.internal.Current
import cu.todus.android.db.entity.internal.Owner
import cu.todus.android.rest.PhoneAuthCredential
import io.reactivex.Completable
import cu.todus.android.storage.ToDusInstanceStateStorage
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The signed-in account (also called AuthManager / SessionManager): the owner and credential stored in the internal
 * database (current joined to owner), the session opened for it, and who is told when that session changes.
 */
class ToDusAuth(private val container: AppContainer) {

    companion object : AppInstanceHolder<ToDusAuth, AppContainer>(::ToDusAuth) {
        /** System property naming the app store's latest-release address (JSON LastApplicationRelease); default on the API server. */
        const val STORE_URL_PROPERTY = "app.store.url"
    }

    private val authListeners = CopyOnWriteArrayList<(ToDusAuth) -> Unit>()
    private var sessionEndListener: (() -> Unit)? = null
    private var host: WeakReference<Activity>? = null
    private var beta = false

    @Volatile
    private var session: ClientSession? = null

    /** The stored account, read from the database off the calling thread; null when nobody is signed in. */
    fun getAccount(): Owner? {
        val dao = container.internalDatabase.credentialDao
        if (dao.countOwners().subscribeOn(Schedulers.io()).blockingGet() == 0) return null
        return dao.get().subscribeOn(Schedulers.io()).blockingFirst()
    }

    /** The stored credential's token; null without an account. */
    fun getToken(): String? = getAccount()?.credential?.token

    /** An account whose profile was never filled in (no display name) has to go through the profile screen. */
    fun requiresProfile(): Boolean = getAccount()?.let { it.displayName.isBlank() } ?: false

    /** The session of the signed-in account, once start() has opened it. */
    fun getOwner(): ClientSession? = session

    fun currentSession(): ClientSession? = session

    /** The calls' signalling of the open session (none without one). */
    fun signalingClient(): SignalingClient? = session?.signaling

    /**
     * A registration's credential signs this install in: the API server's token is taken with its password, then the
     * owner (profile and credential, token included) is stored as the current account, and its session opens (start).
     */
    fun signIn(credential: PhoneAuthCredential): Completable =
        ToDusAuthService().login(credential.uid, credential.password).andThen(Completable.fromAction {
            val token = ApiRepository.authToken!!
            val profile = credential.profile
            val db = container.internalDatabase
            db.ownerDao.insert(
                Owner(
                    credential.uid, profile.displayName, profile.photoUrl, profile.version,
                    Credential(credential.uid, credential.uid, credential.password, token.token, token.expire),
                    profile.description
                )
            )
            db.credentialDao.insert(Current(udi = credential.uid))
            start()
        })

    /**
     * The activity the session reports to (its screens, its session-end navigation). The app store's latest release is
     * asked: one newer than this build opens the update notice on it (for a beta tester, the beta's).
     */
    fun setup(activity: Activity) {
        host = WeakReference(activity)
        Single.fromCallable {
            val url = System.getProperty(STORE_URL_PROPERTY, ApiRepository.baseUrl + "store/last-release")
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
                .use { Gson().fromJson(it.body()!!.string(), LastApplicationRelease::class.java).last_release }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ release ->
            val shown = host?.get()
            if (shown != null && release.isNewerThan(BuildConfig.VERSION_NAME)) Navigation.findNavController(shown, R.id.navHostFragment)
                .navigate(R.id.action_global_updateFragment, UpdateFragment.buildArgs(release.version_name, release.changelog, release.download_url, beta))
        }, { Logger.log("no release from the app store: %s", it) })
    }

    /** Beta testers' builds report more (crash and analytics collection are switched on in App by the same flag). */
    fun setupBeta(activity: Activity) {
        host = WeakReference(activity)
        beta = true
    }

    /**
     * Opens the session of the stored account, if there is one and none is open yet, and tells the auth listeners (the
     * API server's token is taken with the stored credential when a call is refused: FailureRetryManager).
     */
    fun start() {
        if (session != null) return
        val account = getAccount() ?: return
        session = ClientSession(account)
        notifyAuthListeners()
    }

    /** Whether an account is stored, and its password (ReloginAction). */
    fun getCredentials(): Pair<Boolean, String> = session?.owner()?.credential.let { (it != null) to (it?.password ?: "") }

    /**
     * The API server took the stored credential again (FailureRetryManager.refreshToken): its new token is kept in the
     * stored credential, which the avatars' requests carry.
     */
    fun login() {
        val token = ApiRepository.authToken ?: return
        val owner = session?.owner() ?: return
        owner.credential.token = token.token
        owner.credential.expire = token.expire
        container.internalDao.insert(owner)
    }

    /** The API server refused the stored credential (FailureRetryManager): the session ends as when the chat server refuses it. */
    fun logout() = onAuthenticationFailed()

    /**
     * Keeps the push service's token (from MainActivity's request and the push service's onNewToken);
     * ToDusInstanceStateStorage decides whether it still has to be sent (a new token, or one not sent today).
     */
    fun setPushToken(token: String) {
        // not sent yet (or not today): it goes to the chat server, now or at the session's next login
        if (!ToDusInstanceStateStorage.getInstance().savePushToken(token)) session?.todusXmpp?.sendPushToken(token)
    }

    /** Told when the session ends (its login was rejected). */
    fun setOnSessionEndListener(listener: () -> Unit) {
        sessionEndListener = listener
    }

    /**
     * The chat server rejected the stored credential: the session ends (its connection closes), the next start goes
     * to the re-authentication screen (instance state's re-sign-in with the account's number), and the auth and
     * session-end listeners are told.
     */
    fun onAuthenticationFailed() {
        val ended = session ?: return
        ToDusInstanceStateStorage.getInstance().reSignIn(ended.owner().credential.username)
        session = null
        ended.close()
        notifyAuthListeners()
        sessionEndListener?.invoke()
    }

    /** The listener is called at once with the current state, then on each session change. */
    fun addAuthListener(listener: (ToDusAuth) -> Unit) {
        authListeners.add(listener)
        listener(this)
    }

    fun removeAuthListener(listener: (ToDusAuth) -> Unit) {
        authListeners.remove(listener)
    }

    private fun notifyAuthListeners() {
        authListeners.forEach { it(this) }
    }
}
