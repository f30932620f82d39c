/*
 * Room query result that bundles a Message with its sender's User rows (userSender matched to uid)
 * and its Attachment rows (id matched to msg); equals and hashCode cover all three.
 */
package cu.todus.android.db.pojo

import androidx.room.Embedded
import androidx.room.Relation
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message
import cu.todus.android.db.entity.User

class MessageItemListView {
    @Embedded
    var message: Message? = null
    @Relation(entityColumn = "uid", parentColumn = "userSender")
    var lastMessageUser: List<User> = ArrayList()
    @Relation(entityColumn = "msg", parentColumn = "id")
    var attachments: List<Attachment> = ArrayList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Unlike the javaClass checks in the other views, this is-check also accepts subclass
        // instances.
        if (other !is MessageItemListView) return false

        if (message != other.message) return false
        if (lastMessageUser != other.lastMessageUser) return false
        if (attachments != other.attachments) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + lastMessageUser.hashCode()
        // Folds each part in with multiplier 31; a null message and two empty lists give
        // (0*31+1)*31+1 = 32.
        result = 31 * result + attachments.hashCode()
        return result
    }
}
