/*
 * Attachment storage: insert one or many, update one, or delete by id.
 */
package unnamed

import androidx.room.Dao
import cu.todus.android.db.entity.Attachment

/**
 * attachments table (implemented by MessageDao_Impl).
 */
@Dao
interface MessageDao {
    fun insert(attachment: Attachment)
    fun insertAll(attachments: List<Attachment>)
    fun update(attachment: Attachment)
    fun delete(id: String)
}
