/*
 * Gson serializer for message entities that casts each one to the class matching its type code
 * before passing it to the serialization context.
 */
package cu.todus.android.db.typeconverter

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import cu.todus.android.db.pojo.messageentity.Link
import cu.todus.android.db.pojo.messageentity.MentionName
import cu.todus.android.db.pojo.messageentity.MessageEntity
import java.lang.reflect.Type

class MessageEntitySerializer : JsonSerializer<MessageEntity> {

    override fun serialize(
        src: MessageEntity,
        type: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        // Code 1 must be a MentionName and code 2 a Link, or the cast throws ClassCastException;
        // any other code is passed on without a cast.
        return when (src.type) {
            MessageEntity.TYPE_MENTION_NAME -> context.serialize(src as MentionName)
            MessageEntity.TYPE_LINK -> context.serialize(src as Link)
            else -> context.serialize(src)
        }
    }
}
