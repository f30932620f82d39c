package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import cu.todus.android.db.entity.User
import cu.todus.android.db.entity.internal.Owner
import cu.todus.android.db.pojo.RoomItemView
import cu.todus.android.rest.model.response.pojo.MucInfo

import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import timber.log.Timber

import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RoomsViewModel @Inject constructor(val auth: ClientRegistry) : ViewModel() {

    /**
     * Reports offline when no client is registered.
     */
    fun isOnline(luser: String): Boolean = auth.getClient()?.isUserUnblocked(luser) ?: false

    val rooms: LiveData<PagedList<RoomItemView>>

    companion object {
        private const val PAGE_SIZE = 70
    }

    val selectedPosition = MutableLiveData<Int>()
    val roomIdLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    /**
     * Does nothing when no client is registered.
     */
    fun clearHistory(roomId: String) {
        viewModelScope.launch {
            auth.getClient()?.clearRoomHistory(roomId)
        }
    }

    fun getMucInfo(roomShareId: String, withContacts: Boolean): lj3<MucInfo> =
        auth.getClient()!!.getMucInfo(roomShareId, withContacts)

    fun getUsersByIds(users: Array<String>): lj3<List<User>> =
        auth.getClient()!!.getRoster(users)

    fun getShareInfo(shareId: String, resolve: Boolean): lj3<RoomShare.ShareInfo> =
        auth.getClient()!!.getShareInfo(shareId, resolve)

    fun lastActivity(usersId: List<String>) {
        viewModelScope.launch(xf0.b()) {
            auth.getClient()?.updateLastActivity(usersId)
        }
    }

    fun getOwner(): Owner? = auth.getClient()?.getOwner()

    fun togglePin(roomId: String) {
        viewModelScope.launch {
            auth.getClient()?.removeRoom(roomId)
        }
    }

    init {
        Timber.tag(javaClass.simpleName)
        val compositeDisposable = kz()
        // Throws at construction if no client is registered, so this view model must only be
        // created after one exists.
        val client = auth.getClient()!!
        val source = client.getRoomItems()
        // Placeholders keep the list at full size before pages load, so unloaded rows are null and
        // indexes match final positions.
        val config = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setEnablePlaceholders(true)
            .build()

        rooms =
            LivePagedListBuilder(source, config).setFetchExecutor(Executor { runnable ->
                md3.a()
                    .c(runnable)
            })
                .build()
        // Posts the list position of every room whose key is reported with a zero value
        viewModelScope.launch(xf0.a()) {
            StatusUpdates.getInstance().subscribe().consumeEach { map ->
                map.entries.filter { it.value == 0L }.forEach { entry ->
                    rooms.value?.snapshot()?.withIndex()?.forEach {
                        val item = JID.bare(it.value?.room?.id)
                        if (item == entry.key) {
                            // Several matches posted before the main thread runs may collapse so
                            // observers see only the last position.
                            selectedPosition.postValue(it.index)
                        }
                    }
                }
            }
        }
    }
}
