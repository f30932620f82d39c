/*
 * Room query result that nests a MessageAttachmentsView as its embedded message, so that view's
 * attachments relation is also loaded, next to the sender's User rows matched by userSender to
 * uid.
 */
package cu.todus.android.db.pojo

import androidx.room.Embedded
import androidx.room.Relation
import cu.todus.android.db.entity.User

class MessageItemView {
    @Embedded
    var message: MessageAttachmentsView? = null
    @Relation(entityColumn = "uid", parentColumn = "userSender")
    var lastMessageUser: List<User> = ArrayList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MessageItemView

        // Delegates to MessageAttachmentsView.equals, which compares both the message and its
        // attachments.
        if (message != other.message) return false
        if (lastMessageUser != other.lastMessageUser) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + lastMessageUser.hashCode()
        return result
    }

}
