package cu.todus.android.db.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A chat: type 0 one-to-one (id is the other user's uid), 1 group, 2 channel. msgId is the room's last message,
 * config the server's room settings (name, subject, picture ...). The index serves the room lists' order.
 */
@Entity(
    tableName = Room.TABLE_NAME,
    indices = [Index(value = ["pined", "lastUpdate"], name = "rooms_pined_lastUpdate_index")]
)
class Room(
    @PrimaryKey
    var id: String,
    var name: String = "",
    var type: Int = 0,
    var version: String = "",
    var subject: String = "",
    var config: HashMap<String, String> = HashMap(),
    var lastUpdate: Long = 0,
    var unreadMessages: Int = 0,
    var msgId: String = "",
    var blocked: Boolean = false,
    var pined: Boolean = false,
    var expired: Boolean = false
) {
    /**
     * The room's own name, without the user names a one-to-one room shows instead.
     */
    val onlyName: String
        get() = name

    val picture: String
        get() = config[CONFIG_ROOM_PICTURE] ?: ""

    /** A channel's files are kept by the file store (persistent uploads); those of chats and groups expire. */
    val isPersistent: Boolean
        get() = unnamed.UserIdentity.isChannel(id)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Room) return false

        return id == other.id && name == other.name && type == other.type && version == other.version &&
                subject == other.subject && config == other.config && lastUpdate == other.lastUpdate &&
                unreadMessages == other.unreadMessages && msgId == other.msgId && blocked == other.blocked &&
                pined == other.pined && expired == other.expired
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type
        result = 31 * result + version.hashCode()
        result = 31 * result + lastUpdate.hashCode()
        result = 31 * result + msgId.hashCode()
        return result
    }

    companion object {
        const val TABLE_NAME = "rooms"
        const val CONFIG_ROOM_NAME = "roomname"
        const val CONFIG_ROOM_SUBJECT = "subject"
        const val CONFIG_ROOM_PICTURE = "picture"
    }
}
