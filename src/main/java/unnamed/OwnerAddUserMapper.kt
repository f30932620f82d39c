/*
 * Turns a session into its saveUser completable for the user given at construction, for
 * flatMapCompletable.
 */
package unnamed

import cu.todus.android.db.entity.User
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class OwnerAddUserMapper
(private val user: User) :
    Function<ClientSession, CompletableSource> {
    @Throws(Exception::class)
    override fun apply(owner: ClientSession): CompletableSource {
        return owner.saveUser(user)
    }
}
