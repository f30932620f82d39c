package unnamed

import android.arch.convert.bindLifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import io.reactivex.schedulers.Schedulers

/**
 * A group member's actions (MembersItemListDialogFragment): "view profile" fetches the member's profile from the API
 * server and stores it, telling loading, ready and errors through the screen's live data.
 */
class MembersItemViewModel(val toDusAuth: ToDusAuth) : ViewModel() {

    fun loadMember(
        owner: LifecycleOwner,
        loading: ObservableLiveData<Boolean>,
        ready: ObservableLiveData<Boolean>,
        errors: ObservableLiveData<Exception>,
        userId: String,
        roomId: String
    ) {
        val session = toDusAuth.currentSession() ?: return
        session.getRoster(arrayOf(UserIdentity.toUsername(userId)))
            .flatMapCompletable { users -> io.reactivex.Completable.merge(users.map { session.saveUser(it) }) }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .bindLifecycle(owner)
            .subscribe({ ready.postValue(true) }, { errors.postValue(it as? Exception ?: Exception(it)) })
    }
}
