/*
 * Exposes the current session's room list as a paged LiveData and passes room, group, channel and
 * user requests on to that session. The init block builds the paged list once, with page loads run
 * on the RxJava computation scheduler. It then listens to status updates for the lifetime of
 * viewModelScope and posts the list position of matching rooms to selectedPosition. Init and the
 * Single-returning methods need a session to exist, while the fire-and-forget methods do nothing
 * without one.
 */
package unnamed

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import timber.log.Timber

import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RoomsViewModel @Inject constructor(val auth: ToDusAuth) : ViewModel() {

    /**
     * Without a current session the user is reported as offline.
     */
    fun isOnline(luser: String): Boolean = auth.currentSession()?.isUserUnblocked(luser) ?: false

    val rooms: LiveData<PagedList<RoomItemView>>

    companion object {
        // Items per page; placeholders are enabled, so rows not yet loaded show up as nulls in
        // snapshots.
        private const val PAGE_SIZE = 70
    }

    /**
     * Written with postValue from a background coroutine, so observers get it on the main thread,
     * and several quick posts can collapse into the last one.
     */
    val selectedPosition = MutableLiveData<Int>()
    val roomIdLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    fun clearHistory(roomId: String) {
        viewModelScope.launch {
            auth.currentSession()?.clearRoomHistory(roomId)
        }
    }

    /**
     * The !! runs at call time, so a missing session throws here instead of producing a Single
     * that fails.
     */
    fun getMucInfo(roomShareId: String, withContacts: Boolean): Single<MucInfo> =
        auth.currentSession()!!.getMucInfo(roomShareId, withContacts)

    /** What a link shows: the group with this share id, or the channel with this id ([channel]: the link names one). */
    fun getRoomInfoByShareId(shareId: String, channel: Boolean): Single<MucInfo> =
        if (channel) auth.currentSession()!!.getChannelInfo(shareId) else getMucInfo(shareId, true)

    /** Joins the group with this share id, or subscribes to the channel with this id ([shared]); how it went. */
    fun joinToRoom(shareId: String, shared: Boolean): Single<MucLightManager2.JoinResult> =
        if (shared) auth.currentSession()!!.joinChannel(shareId)
        else Single.fromCallable { auth.currentSession()!!.todusXmpp.getShareDetails(shareId) }

    fun getUsersByIds(users: Array<String>): Single<List<User>> =
        auth.currentSession()!!.getRoster(users)

    fun getShareInfo(shareId: String, resolve: Boolean): Single<RoomShare.ShareInfo> =
        auth.currentSession()!!.getShareInfo(shareId, resolve)

    fun lastActivity(usersId: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            auth.currentSession()?.updateLastActivity(usersId)
        }
    }

    fun getOwner(): Owner? = auth.currentSession()?.owner()

    fun togglePin(roomId: String) {
        viewModelScope.launch {
            auth.currentSession()?.removeRoom(roomId)
        }
    }

    init {
        Timber.tag(javaClass.simpleName)
        val compositeDisposable = CompositeDisposable()
        // Construction throws if no session exists yet.
        val client = auth.currentSession()!!
        val source = client.getRoomItems()
        val config = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setEnablePlaceholders(true)
            .build()

        rooms =
            LivePagedListBuilder(source, config).setFetchExecutor(Executor { runnable ->
                Schedulers.computation()
                    .scheduleDirect(runnable)
            })
                .build()
        // Posts the list position of every room whose key is reported with a zero value
        viewModelScope.launch(Dispatchers.Default) {
            // consumeEach keeps this coroutine running until the channel closes or viewModelScope
            // is cancelled.
            StatusUpdates.getInstance().subscribe().consumeEach { map ->
                map.entries.filter { it.value == 0L }.forEach { entry ->
                    rooms.value?.snapshot()?.withIndex()?.forEach {
                        val item = UserIdentity.decode(it.value?.room?.id ?: "")
                        if (item == entry.key) {
                            selectedPosition.postValue(it.index)
                        }
                    }
                }
            }
        }
    }
}
