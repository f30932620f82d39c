/*
 * Consumer that receives a user list and discards it without doing anything.
 */
package unnamed

import io.reactivex.functions.Consumer

import cu.todus.android.db.entity.User

object IgnoreUserListConsumer : Consumer<List<User>> {
    override fun accept(t: List<User>) = Unit
}
