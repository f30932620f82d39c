package unnamed

import androidx.room.Dao
import cu.todus.android.db.entity.internal.Owner

/**
 * owner table (implemented by OwnerDao_Impl).
 */
@Dao
interface OwnerDao {
    fun insert(owner: Owner)
}
