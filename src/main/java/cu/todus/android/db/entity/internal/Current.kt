/*
 * Room entity for the current table, keyed by index (default "0"), holding one udi value per row.
 */
package cu.todus.android.db.entity.internal

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = Current.TABLE_NAME)
class Current(
    @PrimaryKey
    var index: String = "0",
    var udi: String
) {
    companion object {
        const val TABLE_NAME = "current"
        /**
         * Named COLUMN_UID, but its value matches the udi field's column name.
         */
        const val COLUMN_UID = "udi"
        const val COLUMN_INDEX = "index"
    }
}
