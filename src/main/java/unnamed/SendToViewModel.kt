/*
 * Builds a paged, filterable list of rooms to send to. Each new value of filterText rebuilds
 * rooms. It loads the session's rooms for the filter, then appends friends who have no room yet as
 * placeholder entries. Next it keeps names containing the filter, ignoring case, and pages the
 * result through LivePagedListBuilder. setFilter is the only writer of filterText. createRoom
 * stores a placeholder's room when the user picks it.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import cu.todus.android.db.entity.Room
import cu.todus.android.db.pojo.RoomItemView
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@Singleton
class SendToViewModel @Inject constructor(
    private val toDusAuth: ToDusAuth,
) : ViewModel() {

    private val logger = timber.log.Timber.tag(SendToViewModel::class.java.simpleName)

    private val disposables = CompositeDisposable()
    val events = EventSubject()

    val rooms: LiveData<PagedList<RoomItemView>>
    val filterText: MutableLiveData<String> = MutableLiveData()

    init {
        // Nothing is emitted until filterText has a value. With no current session the lambda
        // yields null, so rooms gets no new list.
        rooms = Transformations.switchMap(filterText) { filter ->
            val roomsList = toDusAuth.currentSession()?.let {
                // runBlocking holds the calling thread until getRoomsList returns. If the session
                // disappears meanwhile, the list is empty.
                runBlocking {
                    return@runBlocking toDusAuth.currentSession()?.getRoomsList(filter)
                        ?.toMutableList()
                        ?: mutableListOf()
                }
            }
            roomsList?.run {
                val sureRoomsList = this
                // friends without a room yet are listed as new rooms
                toDusAuth.currentSession()?.friendsSubject?.value?.filter {
                    // A friend counts as already having a room when some room id equals the
                    // friend's uid. For example, a room with id "a" hides the friend with uid "a".
                    sureRoomsList.none { room -> room.room?.id == it.uid }
                }?.map {
                    RoomItemView().apply {
                        room = Room(it.uid, it.name, 0)
                        roomUser = listOf(it)
                    }
                }?.let {
                    sureRoomsList.addAll(it)
                }

                // Pages hold 30 items with no placeholders, so the list only grows as pages load.
                LivePagedListBuilder(
                    object : DataSource.Factory<Int, RoomItemView>() {
                        override fun create(): DataSource<Int, RoomItemView> {
                            // The filter is applied again here so that the appended friend entries
                            // are filtered too. For example, filter "An" keeps "Ana" and "Juan",
                            // since both are lower-cased to test "an".
                            return ListDataSource(sureRoomsList.filter { room ->
                                room.getName().lowercase(Locale.getDefault())
                                    .contains(filter.lowercase(Locale.getDefault()))
                            })
                        }
                    },
                    PagedList.Config.Builder().setPageSize(30)
                        .setEnablePlaceholders(false).build()
                ).setFetchExecutor(MainExecutor).build()
            }
        }
    }

    /**
     * Page fetches are posted to the main thread rather than run on a background pool.
     */
    private object MainExecutor : Executor {
        override fun execute(runnable: Runnable) {
            AppSchedulers.mainThread().post(runnable)
        }
    }

    /**
     * Only the Room entity is inserted, on the IO dispatcher. An item with a null room does
     * nothing.
     */
    fun createRoom(item: RoomItemView) {
        viewModelScope.launch(Dispatchers.IO) {
            item.room?.let {
                AppContainer.getInstance().roomDao.insert(it)
            }
        }
    }

    /**
     * An equal value is skipped so the list is not rebuilt needlessly. postValue lets this be
     * called from any thread.
     */
    fun setFilter(newText: String) {
        if (newText != filterText.value){
            filterText.postValue(newText)
        }
    }
}
