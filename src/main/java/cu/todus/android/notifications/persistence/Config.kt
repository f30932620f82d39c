/*
 * Defines the Room entity for the heritage table: one row per tag, with the fields of Values
 * stored as columns of the same row.
 */
package cu.todus.android.notifications.persistence

import android.media.RingtoneManager
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import cu.todus.android.notifications.persistence.entity.Values

@Entity(tableName = Config.TABLE_NAME)
class Config(@PrimaryKey var tag: String, @Embedded(prefix = "") var values: Values) {
    companion object {

        const val TABLE_NAME = "heritage"
        const val COLUMN_TAG = "tag"
        const val COLUMN_VALUES = "values"
        const val COLUMN_PARENT = "parent"
        /**
         * Priority levels rise from 0 for low to 3 for urgent.
         */
        const val PRIORITY_LOW = 0
        const val PRIORITY_MEDIUM = 1
        const val PRIORITY_HIGH = 2
        const val PRIORITY_URGENT = 3
        /**
         * This is not const: the URI is looked up from RingtoneManager when the companion is first
         * initialised, then kept as a string.
         */
        val SOUND_DEFAULT = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString()

    }
}
