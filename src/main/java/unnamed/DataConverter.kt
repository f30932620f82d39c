package unnamed

import androidx.room.TypeConverter
import cu.todus.android.db.entity.ChatMarker

/**
 * Room type converter of the chat marker type column, stored by the constant's name.
 */
class DataConverter {
    @TypeConverter
    fun fromMarkerType(type: ChatMarker.TYPE): String = type.name

    @TypeConverter
    fun toMarkerType(value: String): ChatMarker.TYPE = ChatMarker.TYPE.valueOf(value)
}
