package unnamed

import cu.todus.android.db.entity.User

object IgnoreUserListConsumer : y00<List<User>> {
    /**
     * Accepts any list, empty or not, and does nothing with it.
     */
    override fun accept(t: List<User>) = Unit
}
