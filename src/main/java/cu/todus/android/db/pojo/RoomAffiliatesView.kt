/*
 * Room query result that joins one Room with the UserRoomJoin rows whose roomId equals the room's
 * id; equals and hashCode compare both parts.
 */
package cu.todus.android.db.pojo

import androidx.room.Embedded
import androidx.room.Relation
import cu.todus.android.db.entity.Room
import cu.todus.android.db.entity.UserRoomJoin

class RoomAffiliatesView {
    @Embedded
    var room: Room? = null
    @Relation(entityColumn = "roomId", parentColumn = "id")
    var affiliates: List<UserRoomJoin> = ArrayList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RoomAffiliatesView

        if (room != other.room) return false
        if (affiliates != other.affiliates) return false

        return true
    }

    override fun hashCode(): Int {
        var result = room?.hashCode() ?: 0
        // A null room and an empty list give 31*0 + 1 = 1, because an empty List hashes to 1.
        result = 31 * result + affiliates.hashCode()
        return result
    }
}
