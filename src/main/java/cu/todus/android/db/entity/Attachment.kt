/*
 * Describes one row of the attachments table, tied through msg to a Message id so that deleting or
 * re-keying the message deletes or re-keys its attachments through the cascading foreign key.
 * state holds a transfer stage and type a kind of content, both taken from the companion's integer
 * codes, and equality and hashing cover all six properties.
 */
package cu.todus.android.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import cu.todus.android.db.pojo.content.Content

@Entity(tableName = "attachments", foreignKeys = [ForeignKey(
    entity = Message::class,
    parentColumns = ["id"],
    childColumns = ["msg"],
    onDelete = ForeignKey.CASCADE,
    onUpdate = ForeignKey.CASCADE)], indices = [Index(value = ["msg"])])
class Attachment (
    @PrimaryKey
    var id: String,
    var msg: String,
    var content: Content,
    var state: Int,
    var type: Int = TYPE_FILE,
    var persistent: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Attachment) return false

        if (id != other.id) return false
        if (msg != other.msg) return false
        if (content != other.content) return false
        if (state != other.state) return false
        if (type != other.type) return false
        if (persistent != other.persistent) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + msg.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + state
        result = 31 * result + type
        result = 31 * result + persistent.hashCode()
        return result
    }

    /**
     * Leaves out type and persistent, so two attachments that differ only there print the same
     * text even though equals tells them apart.
     */
    override fun toString (): String {
        return ("$id $msg $state $content")
    }

    /**
     * The transfer states run from 0 to 2 for upload and from 3 to 5 for download, and the type
     * codes run from 1 to 17. The two sets overlap in value, so TYPE_FILE and DOWNLOADED are both
     * 5, and a number means nothing without knowing which column it came from.
     */
    companion object {
        const val COLUMN_TYPE = "type"
        const val COLUMN_ID = "id"
        const val DOWNLOADED = 5
        const val DOWNLOADING = 4
        const val NOT_DOWNLOAD = 3
        const val UPLOADED = 2
        const val COLUMN_PERSISTENT = "persistent"
        const val TABLE_NAME = "attachments"
        const val COLUMN_CONTENT = "content"
        const val COLUMN_STATE = "state"
        const val COLUMN_MSG = "msg"
        const val TYPE_CONTACT = 6
        const val TYPE_FILE = 5
        const val TYPE_VOICE = 4
        const val TYPE_AUDIO = 3
        const val TYPE_VIDEO = 2
        const val TYPE_IMAGE = 1
        const val UPLOADING = 1
        const val NOT_UPLOAD = 0
        const val TYPE_GIF = 7
        const val TYPE_EVENT = 8
        const val TYPE_REPLY = 9
        const val TYPE_LOCATION = 10
        const val TYPE_EMOJI = 11
        const val TYPE_PUBLICATION = 12
        const val TYPE_STICKER = 13
        const val TYPE_FORWARDED = 14
        const val TYPE_EDITED = 15
        const val TYPE_DELETED = 16
        const val TYPE_PAY_CHARGE = 17
    }

}
