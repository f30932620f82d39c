/*
 * Mention entity holding a userId; generated equals compares only userId.
 */
package cu.todus.android.db.pojo.messageentity

data class MentionName (

    val userId: String
) : MessageEntity(TYPE_MENTION_NAME)
