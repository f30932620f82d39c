/*
 * A Gson deserializer rebuilds message entities by reading the numeric "type" field. It maps 1 to
 * MentionName and 2 to Link, and any other number to a private subclass that keeps only the base
 * fields.
 */
package cu.todus.android.db.typeconverter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import cu.todus.android.db.pojo.messageentity.Link
import cu.todus.android.db.pojo.messageentity.MentionName
import cu.todus.android.db.pojo.messageentity.MessageEntity
import java.lang.reflect.Type

class MessageEntityDeserializer : JsonDeserializer<MessageEntity> {
    override fun deserialize(
        json: JsonElement,
        member: Type,
        context: JsonDeserializationContext
    ): MessageEntity {
        val jsonObject = json.asJsonObject
        val type: JsonElement = jsonObject.get("type")
        // A missing "type" field fails when assigned to the non-null element above, before this
        // branch runs.
        return when (type.asInt) {
            1 -> {
                context.deserialize<MentionName>(
                    jsonObject,
                    MentionName::class.java
                )
            }
            2 -> {
                context.deserialize<Link>(
                    jsonObject,
                    Link::class.java
                )
            }
            else -> {
                // Unknown numbers still produce an entity rather than an error, so new entity
                // kinds from JSON do not break parsing of the message.
                context.deserialize<PlainMessageEntity>(
                    jsonObject,
                    PlainMessageEntity::class.java
                )
            }
        }
    }

    /** Keeps the base fields of an entity whose type number has no subclass. */
    private class PlainMessageEntity : MessageEntity(0)
}
