/*
 * A ViewModel for a person-to-person info screen that blocks or unblocks a contact, shares a room
 * link, clears room history, and reads or toggles a room's notification config. Pushing an id into
 * userIdTrigger drives two switchMap streams that swap the observed User and Room. Rx work runs
 * off the main thread, and results reach the UI through posted LiveData values and the loading
 * controller's states.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.arch.core.util.Function
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cu.todus.android.R
import cu.todus.android.db.entity.Room
import cu.todus.android.db.entity.User
import cu.todus.android.notifications.persistence.Config
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import android.arch.convert.bindLifecycle
import javax.inject.Inject
import timber.log.Timber
import kotlinx.coroutines.launch

class PerToPerInfoViewModel @Inject constructor(
    val toDusAuth: ToDusAuth,
    private val notificationManager: NotificationManager2
) : ViewModel() {
    val logger = Timber.tag(PerToPerInfoViewModel::class.java.simpleName)
    private val disposables = CompositeDisposable()
    val configLiveData = ObservableLiveData<Config>()

    val userIdTrigger = ObservableLiveData<String>()
    /**
     * switchMap drops the previous id's source when a new id arrives, so only the latest user and
     * room are observed.
     */
    val userLiveData: LiveData<User> = Transformations.switchMap(userIdTrigger, UserLiveDataFunction)
    val roomLiveData: LiveData<Room> = Transformations.switchMap(userIdTrigger, RoomLiveDataFunction)

    fun loadUser(uid: String, blocked: Boolean, lco: LifecycleOwner, loadingDialog: DialogHelper.LoadingController) {
        // The !! means a null connection throws here. Of the two subscribeOn calls, the one nearer
        // the source (newThread) decides the subscription thread. postValue lets the loading flags
        // be set from any thread.
        disposables.add(toDusAuth.connection()!!.setContactBlocked(uid, blocked)
                .bindLifecycle(lco)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .doOnSubscribe { loadingDialog.loadingState.postValue(true) }
                .doFinally { loadingDialog.loadingState.postValue(false) }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // completeState is posted even when the call returns false; the toast is the
                    // only sign of that outcome.
                    loadingDialog.completeState.postValue(true)
                    if (!it) {
                        Toast.makeText(loadingDialog.context, R.string.error_remove_contact, Toast.LENGTH_LONG).show()
                    }
                }, { e ->
                    logger.e(e)
                    loadingDialog.errorState.postValue(e as Exception)
                }))
    }

    fun startChat(context: Context, uid: String) {
        toDusAuth.connection()?.let { it.shareRoomLink(context, uid) }
    }

    fun clearHistory(roomId: String) {
        // The coroutine is tied to viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            toDusAuth.connection()?.clearRoomHistory(roomId)
        }
    }

    fun subscribeToRoom(roomId: String) {
        notificationManager.getConfig(RoomKeys.getRoomHeritage(roomId))
                .subscribeOn(Schedulers.newThread())
                .subscribeBy(
                        {
                            logger.e(it)
                        },
                        onSuccess = {
                            configLiveData.postValue(it)
                        }
                )
    }

    /**
     * A missing connection, owner or credential makes the left side null, which never equals a
     * non-null username.
     */
    fun isOwnUser(uid: String) = toDusAuth.connection()?.getOwner()?.credential?.username == UserIdentity.toUsername(uid)

    fun setRoomNotifications(roomId: String, enable: Boolean) {
        // The flag is inverted: enable = true sends false to setNotifications.
        notificationManager.setNotifications(RoomKeys.getRoomHeritage(roomId), !enable).subscribeOn(Schedulers.newThread())
                .subscribeBy(
                        {
                            logger.e(it)
                        })
    }

    /**
     * Stateless object, so one instance serves every switchMap lookup; the data comes from the
     * AppContainer singleton.
     */
    private object UserLiveDataFunction : Function<String, LiveData<User>> {
        override fun apply(id: String): LiveData<User> = AppContainer.getInstance().observeUser(id)
    }

    private object RoomLiveDataFunction : Function<String, LiveData<Room>> {
        override fun apply(id: String): LiveData<Room> = AppContainer.getInstance().roomDao.observeRoom(id)
    }
}
