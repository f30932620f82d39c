/*
 * Room query result that pairs one embedded Message with its Attachment rows, and reports whether
 * every attachment is in state 2 or 5.
 */
package cu.todus.android.db.pojo

import androidx.room.Embedded
import androidx.room.Relation
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message

class MessageAttachmentsView {
    @Embedded
    var message: Message? = null
    /**
     * Room loads this list in a separate lookup, matching each Attachment's msg column to the
     * parent's id.
     */
    @Relation(entityColumn = "msg", parentColumn = "id")
    var attachments: List<Attachment> = ArrayList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MessageAttachmentsView

        if (message != other.message) return false
        if (attachments != other.attachments) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + attachments.hashCode()
        return result
    }

    /**
     * No attachments gives true; a single attachment in any other state, such as 3, returns false
     * at once.
     */
    fun isUploadAttachment() :Boolean {
        if (attachments.isEmpty()) return true
        attachments.forEach {
            if (it.state != 2 && it.state != 5) return false
        }
        return true
    }
}
