/*
 * Function object mapping a User to its username encoded by UserIdentity.encode.
 */
package unnamed

import cu.todus.android.db.entity.User

object UserNameExtractor : (User) -> String {
    override fun invoke(user: User): String {
        return UserIdentity.encode(user.username)
    }
}
