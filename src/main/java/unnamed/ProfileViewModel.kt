package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The own profile's screen (ProfileFragment): the signed-in user's session, told again each time the stored profile
 * changes; a new picture uploaded to the file store and set, or the picture removed.
 */
class ProfileViewModel(private val toDusAuth: ToDusAuth) : ViewModel() {

    val profile = MutableLiveData<ClientSession?>()

    private val subscription = AppContainer.getInstance().internalDatabase.credentialDao.get()
        .subscribeOn(Schedulers.io())
        .subscribe({ profile.postValue(toDusAuth.getOwner()) }, { Timber.e(it) })

    /** Uploads the picture at [path] and makes it the profile's; the returned action cancels it (null without a session). */
    fun uploadPhoto(path: String, loading: DialogHelper.LoadingController): (() -> Unit)? {
        val session = toDusAuth.currentSession() ?: return null
        val upload = session.prepareImageUpload(path, session.userJid())
            .flatMapCompletable { (picture, thumbnail) -> session.updateProfile(photoUrl = picture, photoThumbnail = thumbnail) }
        val disposable = run(upload, loading)
        return {
            disposable.dispose()
            loading.loadingState.postValue(false)
        }
    }

    /** The profile goes without a picture. */
    fun removePhoto(loading: DialogHelper.LoadingController) {
        val session = toDusAuth.currentSession() ?: return
        run(session.updateProfile(photoUrl = "", photoThumbnail = ""), loading)
    }

    private fun run(work: Completable, loading: DialogHelper.LoadingController) = work
        .doOnSubscribe { loading.loadingState.postValue(true) }
        .subscribeOn(Schedulers.io())
        .subscribe({
            loading.loadingState.postValue(false)
            loading.completeState.postValue(true)
        }, {
            loading.loadingState.postValue(false)
            loading.errorState.postValue(it as? Exception ?: Exception(it))
        })

    override fun onCleared() {
        subscription.dispose()
    }
}
