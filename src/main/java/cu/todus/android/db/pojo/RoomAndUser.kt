/*
 * Room relation object pairing a room with the users whose uid equals that room's id. Its name and
 * description getters return the room's own fields for rooms of type 1. For other types they
 * return the first matching user's value, falling back to the room field when no user is stored.
 */
package cu.todus.android.db.pojo

import androidx.room.Embedded
import androidx.room.Relation
import cu.todus.android.db.entity.User

class RoomAndUser {
    @Embedded
    var room: cu.todus.android.db.entity.Room? = null
    @Relation(
        parentColumn = "id",
        entityColumn = "uid"
    )
    var roomUser: MutableList<User> = mutableListOf()

    val photo: String?
        get() {
            // Without a loaded room, each getter returns "" rather than null.
            val current = room ?: return ""
            return if (current.type == 1) {
                current.name
            } else {
                roomUser.firstOrNull()?.picture ?: current.name
            }
        }

    val description: String?
        get() {
            val current = room ?: return ""
            return if (current.type == 1) {
                current.subject
            } else {
                roomUser.firstOrNull()?.description ?: current.subject
            }
        }

    val name: String?
        get() {
            val current = room ?: return ""
            return if (current.type == 1) {
                current.name
            } else {
                roomUser.firstOrNull()?.name ?: current.name
            }
        }

    /**
     * Two instances are equal when their rooms and their user lists are equal element by element.
     * This relies on the equals of Room and User.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RoomAndUser

        if (room != other.room) return false
        if (roomUser != other.roomUser) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination. A null room contributes 0, so the result is then
        // just roomUser.hashCode().
        var result = room?.hashCode() ?: 0
        result = 31 * result + roomUser.hashCode()
        return result
    }

}
