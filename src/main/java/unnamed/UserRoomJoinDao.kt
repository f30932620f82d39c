package unnamed

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import cu.todus.android.db.entity.User
import cu.todus.android.db.entity.UserRoomJoin
import cu.todus.android.db.pojo.UserInRoom
import io.reactivex.Flowable
import io.reactivex.Maybe

/**
 * user_room_join table (implemented by UserRoomJoinDaoImpl).
 */
@Dao
interface UserRoomJoinDao {
    fun insertIgnore(join: UserRoomJoin)
    fun getJoinMaybe(roomId: String, userId: String): Maybe<UserRoomJoin>
    suspend fun countAffiliated(roomId: String): Int
    fun getUsersInRoomFactory(roomId: String): DataSource.Factory<Int, UserInRoom>
    fun observeJoin(roomId: String, userId: String): LiveData<UserRoomJoin>
    fun getJoin(roomId: String, userId: String): UserRoomJoin?
    fun getOwnersFactory(roomId: String): DataSource.Factory<Int, UserInRoom>
    fun clearAffiliations(id: String, userIds: List<String>)
    fun updateJoin(join: UserRoomJoin)
    fun replaceJoin(join: UserRoomJoin)
    fun loadJoin(roomId: String, userId: String): UserRoomJoin?
    fun replaceJoins(list: List<UserRoomJoin>)
    fun deleteJoinsNotIn(id: String, userIds: List<String>)
    fun insertUser(user: User)
    /** The user's phone book entry (ContactsUpdateTask). */
    fun updateContact(uid: String, phone: String, fName: String, phoneType: String, photoUri: String)
    fun getUser(uid: String): User?
    /** The users in the room (a chat's room id is its user's id), for mentions. */
    fun getRoomUsers(roomId: String): List<User>
    /** The users that are in the phone book (a contact with a number), by name; again on each change of the table. */
    fun observeFriends(): Flowable<List<User>>
}
