/*
 * Records one marker code for a message in a room, stored in the marker table and removed or
 * re-keyed with its Message through the cascading foreign key on msg.
 */
package cu.todus.android.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = MarkerAction.TABLE_NAME,
    foreignKeys = [ForeignKey(
        entity = Message::class,
        parentColumns = ["id"],
        childColumns = ["msg"],
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE
    )],
    indices = [Index(value = ["msg"])]
)
class MarkerAction(
    @PrimaryKey
    val uid : String,
    val msg: String,
    val room: String,
    val marker : Int
) {
    /**
     * The marker codes are ordered from MARKABLE 0 through RECEIVED 1 and DISPLAYED 2 to
     * ACKNOWLEDGED 3.
     */
    companion object {
        const val TABLE_NAME = "marker"
        const val DISPLAYED = 2
        const val ACKNOWLEDGED = 3
        const val RECEIVED = 1
        const val MARKABLE = 0
    }

    /**
     * Ignores uid, so two rows with different keys but the same msg, room and marker compare equal
     * and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MarkerAction

        if (msg != other.msg) return false
        if (room != other.room) return false
        if (marker != other.marker) return false

        return true
    }

    override fun hashCode(): Int {
        var result = msg.hashCode()
        result = 31 * result + room.hashCode()
        result = 31 * result + marker
        return result
    }


}
