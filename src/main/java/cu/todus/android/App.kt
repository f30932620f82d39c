/*
 * Sets up the process in onCreate, then keeps the signed-in owner's ClientSession connected as
 * auth and network state change. initDagger must assign appComponent before initLog reads
 * instanceStateStorage from it. Auth events and network-up events both go through startListening,
 * which calls connect only while the session is WAITING_FOR_CONNECTION. connect cancels any
 * previous loop and starts one coroutine that polls until the session is online, and disconnect
 * cancels that loop before disconnecting.
 */
package cu.todus.android

import androidx.multidex.MultiDexApplication
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import cu.todus.android.connection.RetryOnErrorFunction
import cu.todus.android.connection.RxNetworkBroadcast
import cu.todus.android.di.component.AppComponent
import cu.todus.android.di.component.DaggerAppComponent
import cu.todus.android.logger.CrashReportingTree
import cu.todus.android.logger.LogController
import cu.todus.android.storage.SharedPreferencesStorage
import cu.todus.android.storage.ToDusInstanceStateStorage
import cu.todus.android.worker.sync.UpdateWorker
import cu.todus.android.xmpp.connection.ConnectionState
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AppContainer
import unnamed.CertificateTrust
import unnamed.ClientSession
import unnamed.NotificationManager2
import unnamed.StickerManager
import io.reactivex.Observable
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.ios.IosEmojiProvider
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumConfig
import kotlinx.coroutines.Dispatchers
import unnamed.DirectoryPaths
import unnamed.MediaLoader

class App : MultiDexApplication(), HasAndroidInjector {

    /**
     * lateinit, so androidInjector() throws UninitializedPropertyAccessException if it is called
     * before this field is set.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    var LOG: Timber.Tree = Timber.tag(App::class.java.simpleName)

    private val compositeDisposable = CompositeDisposable()
    private val rxNetworkBroadcast = RxNetworkBroadcast(this)
    private var disposableNetworkBroadcast: Disposable? = null
    lateinit var appComponent: AppComponent

    private fun startListening(yz: ClientSession) {
        // Any other state returns at once, so repeated auth or network events while a connection
        // is in progress or up start no second loop.
        if (yz.connectionState != ConnectionState.WAITING_FOR_CONNECTION) return
        connect(yz)
    }

    /**
     * Handle of the running reconnect loop; connect and disconnect cancel it so that a stale loop
     * stops before a new one starts or the session disconnects.
     */
    private var connectWork: Job? = null

    private fun connect(g: ClientSession) {
        // Cancelling first makes a new event restart the loop instead of adding a second one;
        // cancellation also disposes a pending retry wait through invokeOnCancellation.
        compositeDisposable.clear()
        connectWork?.cancel()
        connectWork = GlobalScope.launch(Dispatchers.Default) {
            var isOnline = g.isOnlineSuspend()
            // Rechecks every 500 ms and exits only once isOnlineSuspend returns true or the job is
            // cancelled. Each failure goes through the retry decision (RetryOnErrorFunction): a certificate path that
            // fails validation is not retried (CertificateTrust is told), any other error waits the 500 ms.
            while (!isOnline) {
                // A null connectError becomes a bare Exception, so the retry function still gets
                // one item to decide on.
                val failure = g.todusXmpp.connectError ?: Exception()
                // Suspends until the retry Observable's first outcome: an emitted item resumes
                // with true, while an error resumes with false, and so does completion without an
                // item, which firstOrError turns into an error.
                val again = suspendCancellableCoroutine<Boolean> { wait ->
                    val retry = RetryOnErrorFunction.INSTANCE.apply(Observable.just(failure)).firstOrError()
                        .subscribe({ wait.resume(true) }, { wait.resume(false) })
                    wait.invokeOnCancellation { retry.dispose() }
                }
                // Stops retrying while still offline; a new attempt starts only on the next auth
                // or network-up event that finds WAITING_FOR_CONNECTION.
                if (!again) break
                LOG.d("DELAY RECONECT")
                isOnline = g.isOnlineSuspend()
            }
        }
    }

    /**
     * Runs on GlobalScope. The reconnect loop is cancelled first so it stops polling before the
     * session disconnects, and any Exception from disconnect is logged rather than thrown.
     */
    private fun disconnect(g: ClientSession) {
        GlobalScope.launch {
            try {
                if (connectWork != null){
                    connectWork!!.cancel()
                }
                g.disconnect()
            }catch (e: Exception){
                LOG.e(e)
            }
        }
    }

    private fun initDagger() {
        appComponent = DaggerAppComponent.builder()
                .application(this)
                .build()
        appComponent.inject2(this)
    }

    private fun initLog() {
        // Crash and analytics collection only for beta testers
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(appComponent.instanceStateStorage.isBetaTester())
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(appComponent.instanceStateStorage.isBetaTester())
        LogController.initialize(this)
        Timber.plant(CrashReportingTree())
    }

    override fun onCreate() {
        super.onCreate()
        AttachmentStorage.createInstance(applicationContext)
        // This storage must exist before NotificationManager2 below is given
        // ToDusInstanceStateStorage.getInstance().
        ToDusInstanceStateStorage.createInstance(SharedPreferencesStorage(applicationContext, "cu.todus.android.instance_state"))
        initDagger()
        initLog()
        com.google.firebase.FirebaseApp.initializeApp(this)
        // Ignore otherwise unhandled Rx errors
        RxJavaPlugins.setErrorHandler(IgnoreErrorConsumer.IGNORE_ERRORS)
        // createInstance receives a Pair built with to: the application context first and the
        // instance-state storage second.
        NotificationManager2.createInstance(applicationContext to ToDusInstanceStateStorage.getInstance())
        AppContainer.createInstance(this)
        CertificateTrust.createInstance(this)
        // A null owner is ignored here, so no disconnect comes from this path.
        appComponent.auth.addAuthListener {
            val yz = it.getOwner()
            if (yz != null) {
                startListening(yz)
            }
        }
        // The connection follows the network: a network back connects the session, none disconnects it.
        disposableNetworkBroadcast = rxNetworkBroadcast.networkBroadcast().subscribe({ type ->
            val session = appComponent.auth.getOwner() ?: return@subscribe
            if (type != RxNetworkBroadcast.NetworkType.TYPE_NOT_CONNECTED) startListening(session) else disconnect(session)
        }, { LOG.e(it) })
        EmojiManager.install(IosEmojiProvider())
        Album.initialize(AlbumConfig.newBuilder(this).setAlbumLoader(MediaLoader()).setLocale(Locale.getDefault()).build())
        DirectoryPaths.createInstance(this)
        StickerManager.initialize(this)

        // WorkManager raises a repeat interval below its 15-minute minimum up to 15 minutes, so
        // this work runs at most about every 15 minutes.
        val updateWorkRequest = PeriodicWorkRequest.Builder(UpdateWorker::class.java, 1, TimeUnit.MINUTES, 1, TimeUnit.MINUTES).build()
        // REPLACE cancels any work already queued under the name UpdateWorker and enqueues this
        // request, so each process start restarts the schedule.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("UpdateWorker", ExistingPeriodicWorkPolicy.REPLACE, updateWorkRequest)
    }

    override fun onTerminate() {
        super.onTerminate()
        // Ends the network subscription opened in onCreate.
        disposableNetworkBroadcast?.dispose()
    }

    companion object {
        var ffmpeg = true
    }
}
