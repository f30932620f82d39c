/*
 * Room relation object for a chat list row, combining a room, its UserRoomJoin membership rows and
 * any users whose uid matches the room id. The name getter reads the room itself for type 1. For
 * other types it prefers the first matched user and falls back to the room name.
 */
package cu.todus.android.db.pojo

import androidx.room.Embedded
import androidx.room.Relation
import cu.todus.android.db.entity.User
import cu.todus.android.db.entity.UserRoomJoin

class RoomChatItemView {
    @Embedded
    var room: cu.todus.android.db.entity.Room? = null
    @Relation(
        parentColumn = "id",
        entityColumn = "roomId"
    )
    /**
     * Membership rows whose roomId equals the room's id.
     */
    var affiliates: MutableList<UserRoomJoin> = mutableListOf()

    @Relation(
        parentColumn = "id",
        entityColumn = "uid"
    )
    var roomUser: MutableList<User> = mutableListOf()

    val name: String?
        get() {
            // A missing room yields "". For example, a room that is not type 1 with no stored user
            // shows room.name.
            val current = room ?: return ""
            return if (current.type == 1) {
                current.name
            } else {
                roomUser.firstOrNull()?.name ?: current.name
            }
        }

    val photo: String?
        get() {
            val current = room ?: return ""
            return if (current.type == 1) {
                current.name
            } else {
                roomUser.firstOrNull()?.picture ?: current.name
            }
        }
}
