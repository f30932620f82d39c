/*
 * A Gson deserializer rebuilds informational message payloads by reading the "type" field as a
 * string and looking it up by name in MessagePayload.TYPE. The context then deserializes the same
 * JSON object as the subclass that belongs to that constant. Unlike the numeric content and entity
 * deserializers, no fallback class exists: an unknown name makes the whole deserialization fail.
 */
package cu.todus.android.db.typeconverter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import cu.todus.android.db.pojo.info.ConfigChangeInChannel
import cu.todus.android.db.pojo.info.ConfigChangeInGroup
import cu.todus.android.db.pojo.info.DestroyGroup
import cu.todus.android.db.pojo.info.MessagePayload
import cu.todus.android.db.pojo.info.PrivilegesChangeInChannel
import cu.todus.android.db.pojo.info.PrivilegesChangeInGroup
import java.lang.reflect.Type

class MessageInfoDeserializer : JsonDeserializer<MessagePayload> {
    override fun deserialize(
        json: JsonElement,
        member: Type,
        context: JsonDeserializationContext
    ): MessagePayload {
        val jsonObject = json.asJsonObject
        val element: JsonElement = jsonObject.get("type")
        // asString also accepts a JSON number and returns its text, but such text never names a
        // TYPE constant.
        val myType = element.asString

        // valueOf is case-sensitive and throws IllegalArgumentException for any name that is not
        // exactly a constant. The when has no else, so each new TYPE constant needs its own branch
        // here.
        return when(MessagePayload.TYPE.valueOf(myType)) {
            MessagePayload.TYPE.PRIVILEGES_CHANGE_IN_GROUP -> {
                context.deserialize(
                    jsonObject,
                    PrivilegesChangeInGroup::class.java
                )
            }
            MessagePayload.TYPE.PRIVILEGES_CHANGE_IN_CHANNEL -> {
                context.deserialize(
                    jsonObject,
                    PrivilegesChangeInChannel::class.java
                )
            }
            MessagePayload.TYPE.CONFIG_CHANGE_IN_GROUP -> {
                context.deserialize(
                    jsonObject,
                    ConfigChangeInGroup::class.java
                )
            }
            MessagePayload.TYPE.CONFIG_CHANGE_IN_CHANNEL -> {
                context.deserialize(
                    jsonObject,
                    ConfigChangeInChannel::class.java
                )
            }
            MessagePayload.TYPE.DESTROY_GROUP -> {
                context.deserialize(
                    jsonObject,
                    DestroyGroup::class.java
                )
            }
        }
    }
}
