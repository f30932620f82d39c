/*
 * A Gson deserializer rebuilds polymorphic message content by reading the JSON object's numeric
 * "type" field and asking the context to deserialize the same object as the matching concrete
 * Content class. ContentSerializer uses the same number-to-class table in the other direction, so
 * the two must be changed together. Number 5 has no case of its own and, like any unlisted number,
 * is read as FileContent. A non-object element, a missing "type" field or a non-numeric type value
 * throws before any content is built.
 */
package cu.todus.android.db.typeconverter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import cu.todus.android.db.pojo.content.AudioContent
import cu.todus.android.db.pojo.content.ContactContent
import cu.todus.android.db.pojo.content.Content
import cu.todus.android.db.pojo.content.DeletedContent
import cu.todus.android.db.pojo.content.EditedContent
import cu.todus.android.db.pojo.content.EmojiContent
import cu.todus.android.db.pojo.content.EventContent
import cu.todus.android.db.pojo.content.FileContent
import cu.todus.android.db.pojo.content.ForwardedContent
import cu.todus.android.db.pojo.content.GifContent
import cu.todus.android.db.pojo.content.ImageContent
import cu.todus.android.db.pojo.content.LocationContent
import cu.todus.android.db.pojo.content.PayChargeContent
import cu.todus.android.db.pojo.content.PublicationContent
import cu.todus.android.db.pojo.content.ReplyMsgContent
import cu.todus.android.db.pojo.content.StickerContent
import cu.todus.android.db.pojo.content.VideoContent
import cu.todus.android.db.pojo.content.VoiceContent
import java.lang.reflect.Type

/**
 * Delegating with a concrete subclass rather than Content keeps Gson from calling this
 * deserializer again, as long as it is registered for the Content type alone.
 */
class ContentDeserializer : JsonDeserializer<Content> {
    override fun deserialize(
        json: JsonElement,
        member: Type,
        context: JsonDeserializationContext
    ): Content {
        // asJsonObject throws IllegalStateException when the element is an array, a primitive or
        // JSON null.
        val jsonObject = json.asJsonObject
        // If "type" is absent, get returns null, and assigning it to this non-null JsonElement
        // throws a NullPointerException.
        val type: JsonElement = jsonObject.get("type")
        // The numeric "type" field selects the concrete content class; unknown values are files
        return when (type.asInt) {
            1 -> {
                context.deserialize(
                    jsonObject,
                    ImageContent::class.java
                )
            }
            2 -> {
                context.deserialize(
                    jsonObject,
                    VideoContent::class.java
                )
            }
            3 -> {
                context.deserialize(
                    jsonObject,
                    AudioContent::class.java
                )
            }
            4 -> {
                context.deserialize(
                    jsonObject,
                    VoiceContent::class.java
                )
            }
            // No branch exists for 5, so a type of 5 falls through to the else branch.
            6 -> {
                context.deserialize(
                    jsonObject,
                    ContactContent::class.java
                )
            }
            7 -> {
                context.deserialize(
                    jsonObject,
                    GifContent::class.java
                )
            }
            8 -> {
                context.deserialize(
                    jsonObject,
                    EventContent::class.java
                )
            }
            9 -> {
                context.deserialize(
                    jsonObject,
                    ReplyMsgContent::class.java
                )
            }
            10 -> {
                context.deserialize(
                    jsonObject,
                    LocationContent::class.java
                )
            }
            11 -> {
                context.deserialize(
                    jsonObject,
                    EmojiContent::class.java
                )
            }
            12 -> {
                context.deserialize(
                    jsonObject,
                    PublicationContent::class.java
                )
            }
            13 -> {
                context.deserialize(
                    jsonObject,
                    StickerContent::class.java
                )
            }
            14 -> {
                context.deserialize(
                    jsonObject,
                    ForwardedContent::class.java
                )
            }
            15 -> {
                context.deserialize(
                    jsonObject,
                    EditedContent::class.java
                )
            }
            16 -> {
                context.deserialize(
                    jsonObject,
                    DeletedContent::class.java
                )
            }

            17 -> {
                context.deserialize(
                    jsonObject,
                    PayChargeContent::class.java
                )
            }
            else -> {
                // Every unmatched number, including 0, 5 and negatives, produces a FileContent, so
                // such objects are read with FileContent's fields.
                context.deserialize(
                    jsonObject,
                    FileContent::class.java
                )
            }
        }
    }
}
