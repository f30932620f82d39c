package unnamed

import cu.todus.android.db.entity.User

class UserSearchFilter(val query: String): h01<List<User>, List<User>> {
    override fun apply(it: List<User>): List<User> {
        // Expects a lowercase query; a null contact, name or phone does not match.
        return it.filter { it.contact?.fName?.toLowerCase()?.contains(query) == true || it.contact?.phone?.toLowerCase()?.contains(query) == true }
    }

}
