package unnamed

import androidx.lifecycle.ViewModel
import cu.todus.android.db.entity.Contact
import cu.todus.android.db.entity.User
import cu.todus.android.storage.ToDusInstanceStateStorage
import cu.todus.android.ui.common.NavigationRequest
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * First start of a signed-up user (InitializeProfileFragment): once the contacts may be read, the phone book is
 * loaded and its numbers go to the API server as the first roster sync; the users it knows are stored with their
 * phone book entry, the stored init state is cleared and the rooms open. Without a stored init state the user goes
 * back to the welcome pages.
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
        val app = AppContainer.getInstance()
        disposables.add(
            app.helper.loadContacts()
                .flatMap { syncRoster(HashMap(app.helper.contactsSubject.value ?: emptyMap())) }
                .doOnSuccess { users -> users.forEach { app.userRoomJoinDao.insertUser(it) } }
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

    /** The phone book's numbers that are users, each with its phone book entry (an empty book asks nothing). */
    private fun syncRoster(book: Map<String, Contact>): Single<List<User>> =
        if (book.isEmpty()) Single.just(emptyList())
        else UserRemoteSource().fetchRosters(book.keys.toList()).map { answer ->
            (answer.contacts ?: emptyList()).onEach {
                it.uid = UserIdentity.encode(it.username)
                it.contact = book[it.username]
            }
        }

    override fun onCleared() {
        disposables.clear()
    }
}
