/*
 * Returns the response's contacts, or an empty list when contacts is null, so downstream never
 * receives null.
 */
package unnamed

import cu.todus.android.db.entity.User
import cu.todus.android.rest.model.response.RostersResponse
import io.reactivex.functions.Function

object RosterContactsExtractor : Function<RostersResponse, List<User>> {
    override fun apply(it: RostersResponse): List<User> {
        return it.contacts ?: emptyList()
    }
}
