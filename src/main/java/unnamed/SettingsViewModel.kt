package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/** The settings screen's profile header: the signed-in user's session, told again each time the stored profile changes. */
class SettingsViewModel(private val toDusAuth: ToDusAuth) : ViewModel() {

    val ownerLiveData = MutableLiveData<ClientSession?>()

    private val subscription = AppContainer.getInstance().internalDatabase.credentialDao.get()
        .subscribeOn(Schedulers.io())
        .subscribe({ ownerLiveData.postValue(toDusAuth.getOwner()) }, { Timber.e(it) })

    override fun onCleared() {
        subscription.dispose()
    }
}
