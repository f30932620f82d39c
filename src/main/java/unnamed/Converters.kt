/*
 * Room calls each pair here to turn map, content, payload, entity-list and credential columns into
 * JSON text and back, all through one Gson instance. Each writer's output must stay readable by
 * its matching reader, so a change to one side needs the same change to the other.
 */
package unnamed

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import cu.todus.android.db.entity.internal.Credential
import cu.todus.android.db.pojo.content.Content
import cu.todus.android.db.pojo.info.MessagePayload
import cu.todus.android.db.pojo.messageentity.MessageEntity
import cu.todus.android.db.typeconverter.ContentDeserializer
import cu.todus.android.db.typeconverter.ContentSerializer
import cu.todus.android.db.typeconverter.MessageEntityDeserializer
import cu.todus.android.db.typeconverter.MessageEntitySerializer
import cu.todus.android.db.typeconverter.MessageInfoDeserializer
import cu.todus.android.db.typeconverter.MessageInfoSerializer

/**
 * Room type converters: the columns kept as JSON text. Content, MessagePayload and MessageEntity go through
 * their (de)serializers, which pick the concrete class from the stored type.
 */
class Converters {
    /**
     * Each type gets its serializer and deserializer in separate registrations, and Gson uses
     * both: one for writing, the other for reading.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Content::class.java, ContentSerializer())
        .registerTypeAdapter(Content::class.java, ContentDeserializer())
        .registerTypeAdapter(MessagePayload::class.java, MessageInfoSerializer())
        .registerTypeAdapter(MessagePayload::class.java, MessageInfoDeserializer())
        .registerTypeAdapter(MessageEntity::class.java, MessageEntitySerializer())
        .registerTypeAdapter(MessageEntity::class.java, MessageEntityDeserializer())
        .create()

    /**
     * The TypeTokens keep the generic element types that erasure would drop, so list items are
     * read as MessageEntity through the registered adapter.
     */
    private val configType = object : TypeToken<HashMap<String, String>>() {}.type
    private val entitiesType = object : TypeToken<List<MessageEntity>>() {}.type

    /**
     * A null map is stored as a NULL column.
     */
    @TypeConverter
    fun fromConfig(config: HashMap<String, String>?): String? = config?.let { gson.toJson(it, configType) }

    /**
     * A NULL column reads as an empty map.
     */
    @TypeConverter
    fun toConfig(value: String?): HashMap<String, String> =
        value?.let { gson.fromJson<HashMap<String, String>>(it, configType) } ?: HashMap()

    /**
     * Passing the declared type makes Gson use the registered Content adapter rather than
     * reflecting over the runtime subclass.
     */
    @TypeConverter
    fun fromContent(content: Content): String = gson.toJson(content, Content::class.java)

    @TypeConverter
    fun toContent(value: String): Content = gson.fromJson(value, Content::class.java)

    /**
     * A null payload is stored as '' rather than NULL; toPayload reads both back as null.
     */
    @TypeConverter
    fun fromPayload(payload: MessagePayload?): String? = payload?.let { gson.toJson(it, MessagePayload::class.java) } ?: ""

    /**
     * NULL or '' (no payload) reads as null.
     */
    @TypeConverter
    fun toPayload(value: String?): MessagePayload? =
        if (value.isNullOrEmpty()) null else gson.fromJson(value, MessagePayload::class.java)

    /**
     * An empty list is stored as "[]".
     */
    @TypeConverter
    fun fromMessageEntities(entities: List<MessageEntity>): String = gson.toJson(entities, entitiesType)

    /**
     * A NULL column reads as an empty list.
     */
    @TypeConverter
    fun toMessageEntities(value: String?): List<MessageEntity> =
        value?.let { gson.fromJson<List<MessageEntity>>(it, entitiesType) } ?: emptyList()

    /**
     * Credential has no registered adapter, so Gson writes its fields by reflection.
     */
    @TypeConverter
    fun credentialToString(credential: Credential): String = gson.toJson(credential)

    /**
     * A NULL column gives a null credential.
     */
    @TypeConverter
    fun stringToCredential(value: String?): Credential? = value?.let { gson.fromJson(it, Credential::class.java) }
}
