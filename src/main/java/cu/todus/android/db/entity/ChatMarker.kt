package cu.todus.android.db.entity

import androidx.room.Entity

/**
 * A chat marker (XEP-0333) a user sent for a message: received or displayed.
 */
@Entity(tableName = ChatMarker.TABLE_NAME, primaryKeys = ["msg", "user", "type"])
class ChatMarker(
    val msg: String,
    val user: String,
    val type: TYPE
) {
    enum class TYPE { RECEIVED, DISPLAYED }

    companion object {
        const val TABLE_NAME = "chat_marker"
    }
}
