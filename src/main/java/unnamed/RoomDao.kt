/*
 * Declares room lookups and changes in several shapes: plain calls that return on the caller's
 * thread, one-shot Maybe and Single results, streams that re-emit (LiveData, Flowable, Flow),
 * suspend functions, and a paging source for the room list.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import cu.todus.android.db.entity.Room
import cu.todus.android.db.pojo.RoomAffiliatesView
import cu.todus.android.db.pojo.RoomAndUser
import cu.todus.android.db.pojo.RoomItemView
import cu.todus.android.db.pojo.content.Content
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

/**
 * Rooms table (implemented by RoomDaoImpl).
 */
@Dao
interface RoomDao {
    fun insertOrReplace(room: Room)
    fun insert(room: Room)
    fun update(room: Room)
    fun delete(roomId: String)
    fun observeRoom(roomId: String): LiveData<Room>
    /**
     * The result is nullable, so the caller must handle a missing room.
     */
    fun getRoom(roomId: String): Room?
    fun getTypeZeroRoomItems(): List<RoomItemView>
    fun exists(id: String): Boolean
    /**
     * Takes msgId before roomId, the opposite order to updateMsgId.
     */
    fun existsWithMsgId(msgId: String, roomId: String): Boolean
    fun findRoomMaybe(id: String): Maybe<Room>
    fun getBlockedRooms(): LiveData<List<RoomAndUser>>
    fun observeRoomItems(): Flowable<List<RoomItemView>>
    fun getAttachmentContents(roomId: String): Single<List<Content>>
    fun observeAffiliates(roomId: String): Flowable<RoomAffiliatesView>
    fun observeExpiredGroups(): Flowable<List<RoomAffiliatesView>>
    fun observeExpiredChats(): Flowable<List<RoomAffiliatesView>>
    fun updateMsgId(roomId: String, msgId: String, timeStamp: Long)
    /**
     * Suspend functions here must be called from a coroutine.
     */
    suspend fun clearMessageState(roomId: String)
    fun observeBlockedRooms(): Flow<List<RoomAndUser>>
    suspend fun togglePinned(roomId: String)
    fun setBlocked(roomId: String, blocked: Boolean)
    fun unblockAll()
    fun clearExpiredAll()
    fun clearExpiredByIds(ids: List<String>)
    fun observeRoomAffiliates(roomId: String): LiveData<RoomAffiliatesView>
    suspend fun getRoomItemsWithUnread(userId: String): List<RoomItemView>
    /**
     * Its Int-keyed factory of RoomItemView is the kind of source that RoomsAdapter's paged list
     * is built from.
     */
    fun pageRoomItems(userId: String): DataSource.Factory<Int, RoomItemView>
}
