package cu.todus.android.db.pojo.content

/**
 * Content type 9: the message replied to, and whether it was the signed-in user's own.
 */
class ReplyMsgContent(
        val msgId: String,
        val isMe: Boolean = false
) : Content(9) {
    override fun equals(other: Any?): Boolean = other is ReplyMsgContent && msgId == other.msgId && isMe == other.isMe

    override fun hashCode(): Int = 31 * msgId.hashCode() + isMe.hashCode()
}
