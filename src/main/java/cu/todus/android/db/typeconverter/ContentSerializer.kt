/*
 * A Gson serializer writes polymorphic message content by branching on the numeric type stored in
 * the object and handing the object to the context as its concrete class. The numbers match the
 * table in ContentDeserializer, so content written here can be read back into the same class. Type
 * 5 and any other unlisted number are treated as FileContent.
 */
package cu.todus.android.db.typeconverter

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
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
 * The type number inside the object, not its runtime class, chooses the branch. The two must
 * therefore agree for every Content subclass.
 */
class ContentSerializer : JsonSerializer<Content> {
    override fun serialize(
        src: Content,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        // Serializes through the concrete class so its own fields are written
        return when (src.type) {
            1 -> {
                // Each cast checks that the object really is the class its type number claims, and
                // it throws ClassCastException if the number and the class disagree.
                context.serialize(src as ImageContent)
            }
            2 -> {
                context.serialize(src as VideoContent)
            }
            3 -> {
                context.serialize(src as AudioContent)
            }
            4 -> {
                context.serialize(src as VoiceContent)
            }
            6 -> {
                context.serialize(src as ContactContent)
            }
            7 -> {
                context.serialize(src as GifContent)
            }
            8 -> {
                context.serialize(src as EventContent)
            }
            9 -> {
                context.serialize(src as ReplyMsgContent)
            }
            10 -> {
                context.serialize(src as LocationContent)
            }
            11 -> {
                context.serialize(src as EmojiContent)
            }
            12 -> {
                context.serialize(src as PublicationContent)
            }
            13 -> {
                context.serialize(src as StickerContent)
            }
            14 -> {
                context.serialize(src as ForwardedContent)
            }
            15 -> {
                context.serialize(src as EditedContent)
            }
            16 -> {
                context.serialize(src as DeletedContent)
            }
            17 -> {
                context.serialize(src as PayChargeContent)
            }
            else -> {
                // Any object whose type number is unlisted must be a FileContent, or this cast
                // throws.
                context.serialize(src as FileContent)
            }
        }
    }
}
