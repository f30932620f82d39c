package unnamed

import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * What the text editor screen (TextEditFragment) does with the text, by the action it was opened for: a group's
 * name (forwardMessage, action 103) or description (editMessage, action 104), a channel's name (sendMessage, 105) or
 * description (sendReply, 106),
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

    /** Renames the channel [roomId] (its owner only). */
    fun sendMessage(roomId: String, text: String, loading: DialogHelper.LoadingController, done: () -> Unit) =
        run({ it.renameChannel(roomId, text.trim()) }, loading, done)

    /** Sets the channel's description. */
    fun sendReply(roomId: String, text: String, loading: DialogHelper.LoadingController, done: () -> Unit) =
        run({ it.changeChannelSubject(roomId, text.trim()) }, loading, done)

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
