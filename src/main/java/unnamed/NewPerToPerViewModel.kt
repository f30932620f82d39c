package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cu.todus.android.db.entity.User
import cu.todus.android.exceptions.NotCurrentOwnerException
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.SingleEmitter
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Backs the screen for starting a one-to-one chat: it filters the current session's friends by a
 * search text, counts them, saves a user and starts the contact sync. Each Rx stream reads
 * toDusAuth.currentSession() when it runs and fails with NotCurrentOwnerException when there is
 * none. Search text enters through updateSearch into a BehaviorSubject, so searchUsers always
 * starts from the latest query.
 */
class NewPerToPerViewModel @Inject constructor(toDusAuth: ToDusAuth) : ViewModel() {
    /**
     * Starts empty, so the first search emits each friend whose contact has a name or phone.
     */
    private val searchQuery = BehaviorSubject.createDefault("")
    val toDusAuth: ToDusAuth = toDusAuth

    private val openDbEvent = ObservableLiveData<Any>()

    fun updateSearch(newText: String) {
        // Dropping unchanged text stops switchMap from resubscribing to the friends list for the
        // same query.
        if (newText != searchQuery.getValue()) searchQuery.onNext(newText)
    }

    fun addUser(user: User): Completable {
        // The session is looked up on subscribe, not when addUser is called.
        return Single.create { it: SingleEmitter<ClientSession> ->
            val owner: ClientSession? = this.toDusAuth.currentSession()
            if (owner == null) {
                it.onError(NotCurrentOwnerException())
            } else {
                it.onSuccess(owner)
            }
        }.flatMapCompletable(OwnerAddUserMapper(user))

    }

    fun searchUsers(): Flowable<List<User>> {
        return searchQuery.toFlowable(BackpressureStrategy.BUFFER)
            .map(LowercaseMapper.instance)
            .flatMap { it: String ->
                val noOwner = this.toDusAuth.currentSession() == null
                // An error here ends the whole search stream; it does not resume when a session
                // appears.
                if (noOwner) Flowable.error<String>(NotCurrentOwnerException()) else Flowable.just<String>(it)
            }.switchMap { search: String ->
                val owner = this.toDusAuth.currentSession()!!
                owner.friendsSubject.toFlowable(BackpressureStrategy.BUFFER).map(UserSearchFilter(search))
            }
    }

    fun countUsers(): Flowable<Long> {
        // Emits the friend count again on each friend list the session's friendsSubject emits.
        return Single.create { it: SingleEmitter<ClientSession> ->
            val noOwner = this.toDusAuth.currentSession() == null
            if (noOwner) {
                it.onError(NotCurrentOwnerException())
            } else {
                val owner = this.toDusAuth.currentSession()
                it.onSuccess(owner!!)
            }
        }.flatMapPublisher(OwnerUsersMapper.instance).map(ListSizeMapper.instance)
    }

    /** The contact sync, at the screen's start and from its reload item ([loading] while it starts, [error] if it fails). */
    fun sync(loading: ObservableLiveData<Boolean>? = null, error: ObservableLiveData<Exception>? = null) {
        // Raised before the coroutine starts and lowered after the sync, whether it failed or not.
        loading?.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val owner = toDusAuth.currentSession()
            // The contact sync: the phone book's users become friends (friendsSubject follows).
            try {
                // With no session the sync is skipped and no error is posted.
                owner?.syncContacts()
            } catch (e: Exception) {
                error?.postValue(e)
            }
            loading?.postValue(false)
        }
    }

}
