package unnamed

import androidx.room.Dao
import cu.todus.android.db.entity.internal.Current
import cu.todus.android.db.entity.internal.Owner
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * current table joined to owner (implemented by CurrentDao2).
 */
@Dao
interface CurrentDao {
    fun insert(current: Current)
    fun delete(current: Current)
    fun countOwners(): Single<Int>
    fun get(): Flowable<Owner>
}
