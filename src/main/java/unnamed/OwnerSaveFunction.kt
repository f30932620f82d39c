/*
 * Inserts the owner through the internal DAO as a side effect of mapping, yielding Unit.
 */
package unnamed

import cu.todus.android.db.entity.internal.Owner
import io.reactivex.functions.Function

object OwnerSaveFunction : Function<Owner, Unit> {
    override fun apply(it: Owner) {
        AppContainer.getInstance().internalDao.insert(it)
    }
}
