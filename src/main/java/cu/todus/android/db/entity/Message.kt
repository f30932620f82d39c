package cu.todus.android.db.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import cu.todus.android.db.pojo.info.MessagePayload
import cu.todus.android.db.pojo.messageentity.MessageEntity
import java.util.Date
import java.util.UUID

/**
 * One chat message. state: 0 new, 1 sending, 2 sent/received, 3 displayed (chat markers), higher for the app's
 * own states. payload is set on the informational messages of groups and channels, messageEntities on text with
 * mentions and links. Attachments and markers refer to it by id.
 */
@Entity(
    tableName = Message.TABLE_NAME,
    indices = [Index(value = ["createAt"], name = "messages_createAt_index")]
)
class Message(
    @PrimaryKey
    var id: String,
    var roomId: String,
    var userSender: String,
    var content: String,
    var createAt: Long,
    var state: Int,
    var payload: MessagePayload?,
    var messageEntities: List<MessageEntity>
) {
    /**
     * A new message gets a random id and the current time unless they are given. Its state is 2 unless given: the
     * informational messages of groups and channels are built without one and are not to be sent; an outgoing
     * message is built with state(0).
     */
    class Builder {
        private var id: String = UUID.randomUUID().toString()
        private var roomId: String = ""
        private var userSender: String = ""
        private var content: String = ""
        private var createAt: Long = Date().time
        private var state: Int = 2
        private var payload: MessagePayload? = null
        private var messageEntities: List<MessageEntity> = emptyList()

        fun id(id: String) = apply { this.id = id }
        fun roomId(roomId: String) = apply { this.roomId = roomId }
        fun userSender(userSender: String) = apply { this.userSender = userSender }
        fun content(content: String) = apply { this.content = content }
        fun createAt(createAt: Long) = apply { this.createAt = createAt }
        fun state(state: Int) = apply { this.state = state }
        fun messagePayload(payload: MessagePayload?) = apply { this.payload = payload }
        fun messageEntities(messageEntities: List<MessageEntity>) = apply { this.messageEntities = messageEntities }

        fun build() = Message(id, roomId, userSender, content, createAt, state, payload, messageEntities)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Message) return false

        return id == other.id && roomId == other.roomId && userSender == other.userSender && content == other.content &&
                createAt == other.createAt && state == other.state && payload == other.payload &&
                messageEntities == other.messageEntities
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + roomId.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + createAt.hashCode()
        result = 31 * result + state
        return result
    }

    override fun toString(): String = "Message(id='$id', roomId='$roomId', state=$state, createAt=$createAt)"

    companion object {
        const val TABLE_NAME = "messages"
    }
}
