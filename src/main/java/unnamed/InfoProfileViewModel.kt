package unnamed

import androidx.lifecycle.ViewModel
import cu.todus.android.exceptions.NotCurrentOwnerException
import cu.todus.android.storage.ToDusInstanceStateStorage
import cu.todus.android.ui.common.NavigationRequest
import cu.todus.android.ui.launch.initializate.InitializeProfileFragment
import cu.todus.android.ui.launch.profile.InfoProfileFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The own-profile screen's model (InfoProfileFragment): the stored profile state, and saving the profile: the API
 * server gets the name and description, the stored account takes them, and the first start's contact sync comes next
 * (its init state stored, INIT_USER). Without a profile state the screen moves on to a pending contact sync, or to
 * the welcome pages.
 */
class InfoProfileViewModel(private val storage: ToDusInstanceStateStorage) : ViewModel() {

    val state = ObservableLiveData<InfoProfileFragment.InfoProfileState>()
    val loading = ObservableLiveData<Boolean>()
    val error = ObservableLiveData<Exception>()
    val navigation = ObservableLiveData<NavigationRequest>()

    private val disposables = CompositeDisposable()

    fun start() {
        val saved = storage.infoProfileState()
        when {
            saved != null -> state.value = saved
            storage.toDusInitState() != null -> navigation.value = NavigationRequest(NavigationRequest.Screen.INIT_USER, null)
            else -> navigation.value = NavigationRequest(NavigationRequest.Screen.WELCOME, null)
        }
    }

    /** The typed values are kept in the stored state first, so a restart finds them while the request runs. */
    fun saveProfile(name: String, description: String) {
        val current = storage.infoProfileState() ?: return start()
        current.name = name
        current.description = description
        storage.infoProfileState(current)
        loading.value = true
        disposables.add(
            UserRemoteSource().updateProfile(name, current.photo ?: "", description, "")
                .map {
                    // the open session's owner is the one stored, so its screens show the new profile at once
                    val auth = ToDusAuth.getInstance()
                    val owner = auth.currentSession()?.owner() ?: auth.getAccount() ?: throw NotCurrentOwnerException()
                    owner.displayName = name
                    owner.info = description
                    OwnerSaveFunction.apply(owner)
                    owner.uid
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ uid ->
                    loading.value = false
                    storage.clearAllStates()
                    storage.toDusInitState(InitializeProfileFragment.InitUserState(uid))
                    navigation.value = NavigationRequest(NavigationRequest.Screen.INIT_USER, null)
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
