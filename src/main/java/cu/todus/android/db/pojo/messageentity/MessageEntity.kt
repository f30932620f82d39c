/*
 * Base for message entities: an immutable type code plus mutable offset, length and optional url,
 * with all four used by equals, hashCode and toString.
 */
package cu.todus.android.db.pojo.messageentity

abstract class MessageEntity(
        val type: Int
) {
    var offset: Int = 0
    var length: Int = 0

    var url: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageEntity) return false

        if (type != other.type) return false
        if (offset != other.offset) return false
        if (length != other.length) return false
        return url == other.url
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + offset
        result = 31 * result + length
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MessageEntity(type=$type, offset=$offset, length=$length, url=$url)"
    }

    companion object {
        /**
         * Type codes that MessageEntitySerializer switches on: 1 expects a MentionName, 2 a Link.
         */
        const val TYPE_MENTION_NAME = 1
        const val TYPE_LINK = 2
    }
}
