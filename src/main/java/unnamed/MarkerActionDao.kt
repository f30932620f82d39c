/*
 * Stores and deletes marker actions in batches; getAll returns them as a Flowable of lists.
 */
package unnamed

import androidx.room.Dao
import cu.todus.android.db.entity.MarkerAction
import io.reactivex.Flowable

/**
 * marker table (implemented by MarkerActionDaoImpl).
 */
@Dao
interface MarkerActionDao {
    fun insertAll(markerAction: List<MarkerAction>)
    fun deleteAll(markerActions: List<MarkerAction>)
    fun getAll(): Flowable<List<MarkerAction>>
}
