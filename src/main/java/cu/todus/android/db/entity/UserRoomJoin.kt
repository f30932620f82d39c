/*
 * Links users to rooms along with the affiliation each user holds there; the composite key of
 * userId and roomId allows only one row per pair.
 */
package cu.todus.android.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * Deleting a Room deletes its join rows, but unlike the other entities no update cascade is
 * declared for the room id. roomId gets its own index because it is the second column of the key,
 * so lookups by room cannot use the key's index.
 */
@Entity(
    tableName = UserRoomJoin.TABLE_NAME,
    primaryKeys = [UserRoomJoin.COLUMN_USER_ID, UserRoomJoin.COLUMN_ROOM_UID],
    foreignKeys = [ForeignKey(
        entity = Room::class,
        parentColumns = ["id"],
        childColumns = [UserRoomJoin.COLUMN_ROOM_UID],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index(UserRoomJoin.COLUMN_ROOM_UID)]
)
class UserRoomJoin (
    var userId : String,
    var roomId : String,
    var affiliation : String) {

    companion object {
        const val TABLE_NAME = "user_room_join"

        const val COLUMN_ROOM_UID = "roomId"
        const val COLUMN_USER_ID = "userId"
        const val COLUMN_AFFILIATION = "affiliation"

        /**
         * The affiliation column is a plain string, and these are the values named for it.
         */
        const val AFFILIATION_OWNER = "owner"
        const val AFFILIATION_ADMIN = "admin"
        const val AFFILIATION_MEMBER = "member"
        const val AFFILIATION_NONE = "none"

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserRoomJoin

        if (userId != other.userId) return false
        if (roomId != other.roomId) return false
        if (affiliation != other.affiliation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + roomId.hashCode()
        result = 31 * result + affiliation.hashCode()
        return result
    }


}
