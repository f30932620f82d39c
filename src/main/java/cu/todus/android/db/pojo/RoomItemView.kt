/*
 * Wraps one Room row with MessageItemView rows and User rows that Room's relation loading fills
 * in, and turns them into display values for a room list. For rooms of type 0, the first related
 * user supplies the name, photo and version, and room fields are the fallback. Other room types
 * read these values straight from the room. Every getter returns an empty string when room is
 * null.
 */
package cu.todus.android.db.pojo

import androidx.room.Embedded
import androidx.room.Relation

import cu.todus.android.db.entity.Message
import cu.todus.android.db.entity.Room
import cu.todus.android.db.entity.User

import java.text.DateFormat
import java.util.ArrayList
import java.util.Date


/**
 * Aux object for querys
 */
class RoomItemView {

    @Embedded
    var room: Room? = null

    /**
     * Links the room's msgId to Message id. An empty list makes getLastUpdate return an empty
     * string.
     */
    @Relation(entity = Message::class, parentColumn = "msgId", entityColumn = "id")
    var lastMessage: List<MessageItemView> = ArrayList()

    /**
     * Links the room's id column to User uid. The getters only ever read the first user.
     */
    @Relation(parentColumn = "id", entityColumn = "uid")
    var roomUser: List<User> = ArrayList()

    /**
     * The lists compare element by element, so equality also depends on the equals of
     * MessageItemView and User.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RoomItemView

        if (room != other.room) return false
        if (lastMessage != other.lastMessage) return false
        if (roomUser != other.roomUser) return false

        return true
    }

    /**
     * Hashes the same three fields as equals, in the same order; a null room adds 0.
     */
    override fun hashCode(): Int {
        var result = room?.hashCode() ?: 0
        result = 31 * result + lastMessage.hashCode()
        result = 31 * result + roomUser.hashCode()
        return result
    }

    /**
     * Gets last update
     */
    fun getLastUpdate(dateFormatter: DateFormat): CharSequence {
        // last updated Date/Time
        return if (room != null && lastMessage.isNotEmpty()) {
            // The time shown comes from room.lastUpdate, read as epoch milliseconds by Date. The
            // message list only decides whether any time is shown.
            dateFormatter.format(Date(room!!.lastUpdate))
        } else
            ""
    }

    /**
     * Gets room name
     */
    fun getName(): String {
        return if (room != null) {
            // A type-0 room shows its first user's name when that name is non-null; otherwise it
            // uses onlyName.
            if (room!!.type == 0) {
                val u = roomUser.firstOrNull()
                if (u?.name != null)
                    return u.name!!
            }
            room!!.onlyName
        } else ""
    }

    /**
     * Gets photo
     */
    fun getPhoto(): String {
        return if (room != null) {
            // A type-0 room returns its first user's picture when that picture is non-null.
            if (room!!.type == 0) {
                val u = roomUser.firstOrNull()
                if (u?.picture != null)
                    return u.picture!!
                room!!.name
            } else
                room!!.picture
        } else ""
    }

    /**
     * Gets version
     */
    fun getVersion(): String {
        return if (room != null) {
            if (room!!.type == 0) {
                val u = roomUser.firstOrNull()
                // Any first user decides the result, even one whose version prints as "null".
                if (u != null)
                    return u.version.toString()
                room!!.name
            } else
                room!!.version
        } else ""
    }
}
