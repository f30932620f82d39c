/*
 * Extracts the first contact from a roster response as a User.
 */
package unnamed

import cu.todus.android.db.entity.User
import cu.todus.android.rest.model.response.RostersResponse
import io.reactivex.functions.Function

object FirstRosterContactMapper : Function<RostersResponse, User> {
    override fun apply(it: RostersResponse): User {
        val contacts = it.contacts
        val user: User? = if (contacts != null) contacts.firstOrNull() else null
        // A null or empty contacts list makes this throw NullPointerException, which fails the
        // stream.
        return user!!
    }
}
