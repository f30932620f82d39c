/*
 * Backs a screen that lists nearby items and shares the user's location through the current
 * session from toDusAuth. The paged list comes from NearDataSourceFactory. sendLocation checks the
 * range off the main thread, refreshes that list when the check passes, and reports the outcome on
 * the main thread. shareWithUser wraps the session lookup and user save into one lazy Completable.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import cu.todus.android.db.entity.User
import cu.todus.android.exceptions.NotCurrentOwnerException
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LocationViewModel @Inject constructor(
        var toDusAuth: ToDusAuth
) : ViewModel() {

    var sharing: Boolean = false
    private val dataSourceFactory: NearDataSourceFactory
    val pagedList: LiveData<PagedList<NearDataSource.NearItem>>
    init {
        ObservableLiveData<Any>()
        MutableLiveData<Any>()

        dataSourceFactory = NearDataSourceFactory()

        // Pages and the first load are both 15 items, and with placeholders disabled the list
        // never holds null entries.
        pagedList = LivePagedListBuilder(
                dataSourceFactory,
                PagedList.Config.Builder()
                        .setPageSize(15)
                        .setInitialLoadSizeHint(15)
                        .setEnablePlaceholders(false)
                        .build()
        ).build()
    }

    fun shareWithUser(user: User): Completable {
        // Runs only on subscription; with no session the chain fails with NotCurrentOwnerException
        // and saveUser is never called.
        return Single.create<ClientSession> { emitter ->
            val owner = toDusAuth.currentSession()

            if (owner == null)
                emitter.onError(NotCurrentOwnerException())
            else
                emitter.onSuccess(owner)
        }.flatMapCompletable(UserOwnerMapper(user))
    }

    class UserOwnerMapper(val user: User) : Function<ClientSession, CompletableSource> {
        override fun apply(it: ClientSession): CompletableSource {
            return it.saveUser(user)
        }
    }


    fun hideLocation() {
        // GlobalScope is not cancelled when this ViewModel is cleared.
        GlobalScope.launch(Dispatchers.IO) {
            toDusAuth.currentSession()?.isXmppConnected()
        }
    }
    fun sendLocation(latitude: Double, longitude: Double, callback: (Boolean) -> Unit) {
        // The flag is set before the range check runs and is never reset here.
        sharing = true
        viewModelScope.launch(Dispatchers.IO) {
            val owner: ClientSession? = toDusAuth.currentSession()
            if(owner != null && owner.isWithinRange(latitude, longitude)) {
                // A passing range check invalidates the nearby list, so a fresh data source is
                // created; with no session or out of range, the callback gets false.
                invalidateData()

                viewModelScope.launch(Dispatchers.Main) {
                    callback.invoke(true)
                }
            } else {
                viewModelScope.launch(Dispatchers.Main) {
                    callback.invoke(false)
                }
            }
        }
    }


    fun invalidateData() {
        viewModelScope.launch(Dispatchers.IO) {
            // Does nothing if the factory has not yet published a data source.
            dataSourceFactory.liveData.value?.invalidate()
        }
    }
}
