/*
 * Gson serializer that maps each MessagePayload type tag to its payload class, casts the payload
 * to that class and hands it to the serialization context for encoding.
 */
package cu.todus.android.db.typeconverter

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import cu.todus.android.db.pojo.info.ConfigChangeInChannel
import cu.todus.android.db.pojo.info.ConfigChangeInGroup
import cu.todus.android.db.pojo.info.DestroyGroup
import cu.todus.android.db.pojo.info.MessagePayload
import cu.todus.android.db.pojo.info.PrivilegesChangeInChannel
import cu.todus.android.db.pojo.info.PrivilegesChangeInGroup
import java.lang.reflect.Type

class MessageInfoSerializer: JsonSerializer<MessagePayload> {

    override fun serialize(
        src: MessagePayload,
        type: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        // There is no else branch, so the when compiles only while it lists every tag and a new
        // tag needs a branch here; a payload whose class does not match its tag throws
        // ClassCastException.
        return when (src.type) {
            MessagePayload.TYPE.PRIVILEGES_CHANGE_IN_GROUP -> context.serialize(src as PrivilegesChangeInGroup)
            MessagePayload.TYPE.PRIVILEGES_CHANGE_IN_CHANNEL -> context.serialize(src as PrivilegesChangeInChannel)
            MessagePayload.TYPE.CONFIG_CHANGE_IN_GROUP -> context.serialize(src as ConfigChangeInGroup)
            MessagePayload.TYPE.CONFIG_CHANGE_IN_CHANNEL -> context.serialize(src as ConfigChangeInChannel)
            MessagePayload.TYPE.DESTROY_GROUP -> context.serialize(src as DestroyGroup)
        }
    }
}
