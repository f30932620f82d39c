package unnamed

import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * What the text editor screen (TextEditFragment) does with the text, by the action it was opened for: a group's
 * name (forwardMessage, action 103) or description (editMessage, action 104), a message or a reply to the room,
 * the own display name (101) or description (102). Each shows the loading dialog while it runs and calls [done] once the text went through.
 */
class TextEditViewModel @Inject constructor(val toDusAuth: ToDusAuth) : ViewModel() {

    private val logger = timber.log.Timber.tag(TextEditViewModel::class.java.simpleName)
    private val disposables = CompositeDisposable()

    private fun run(work: (ClientSession) -> Completable, loading: DialogHelper.LoadingController, done: () -> Unit) {
        val session = toDusAuth.currentSession() ?: return
        work(session)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { loading.loadingState.postValue(true) }
            .doFinally { loading.loadingState.postValue(false) }
            .subscribe({
                loading.completeState.postValue(true)
                android.os.Handler(android.os.Looper.getMainLooper()).post(done)
            }, { e ->
                logger.e(e)
                loading.errorState.postValue(e as? Exception ?: Exception(e))
            })
            .addTo(disposables)
    }

    /** Renames the group [roomId]. */
    fun forwardMessage(roomId: String, text: String, loading: DialogHelper.LoadingController, done: () -> Unit) =
        run({ it.renameRoom(roomId, text.trim()) }, loading, done)

    /** Sets the group's description. */
    fun editMessage(roomId: String, text: String, loading: DialogHelper.LoadingController, done: () -> Unit) =
        run({ it.changeRoomSubject(roomId, text.trim()) }, loading, done)

    fun sendMessage(roomId: String, text: String, loading: DialogHelper.LoadingController, done: () -> Unit) =
        run({ session -> Completable.fromAction { session.sendMessageWithEntities(text, emptyList(), roomId, null, null, false, emptyList()) } }, loading, done)

    fun sendReply(roomId: String, text: String, loading: DialogHelper.LoadingController, done: () -> Unit) =
        run({ session -> Completable.fromAction { runBlocking { session.sendReply(roomId, text) } } }, loading, done)

    /** The own profile's description (action 102, from the profile screen). */
    fun saveNote(text: String, loading: DialogHelper.LoadingController, done: () -> Unit) =
        run({ it.updateProfile(info = text.trim()) }, loading, done)

    /** The own display name (action 101, from the profile screen). */
    fun sendPlain(text: String, loading: DialogHelper.LoadingController, done: () -> Unit) =
        run({ it.updateProfile(displayName = text.trim()) }, loading, done)

    override fun onCleared() {
        disposables.clear()
    }
}
