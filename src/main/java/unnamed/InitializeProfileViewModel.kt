package unnamed

import androidx.lifecycle.ViewModel
import cu.todus.android.storage.ToDusInstanceStateStorage
import cu.todus.android.ui.common.NavigationRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * First start of a signed-up user (InitializeProfileFragment): once the contacts may be read, the phone book is
 * loaded, the stored init state is cleared and the rooms open. Without a stored init state the user goes back to
 * the welcome pages. (Sending the phone book to the server as the first roster sync comes with the sign-in issue.)
 */
class InitializeProfileViewModel(private val storage: ToDusInstanceStateStorage) : ViewModel() {

    val loading = ObservableLiveData<Boolean>()
    val error = ObservableLiveData<Exception>()
    val navigation = ObservableLiveData<NavigationRequest>()

    private val disposables = CompositeDisposable()

    fun onPermissionGranted() {
        if (storage.toDusInitState() == null) {
            navigation.value = NavigationRequest(NavigationRequest.Screen.WELCOME, null)
            return
        }
        loading.value = true
        disposables.add(
            AppContainer.getInstance().helper.loadContacts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loading.value = false
                    storage.clearAllStates()
                    navigation.value = NavigationRequest(NavigationRequest.Screen.ROOMS, null)
                }, {
                    loading.value = false
                    error.value = it as? Exception ?: Exception(it)
                })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
