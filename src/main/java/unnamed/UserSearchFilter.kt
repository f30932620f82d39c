package unnamed

import cu.todus.android.db.entity.User
import io.reactivex.functions.Function

class UserSearchFilter
(private val search: String) :
    Function<List<User>, List<User>> {
    @Throws(Exception::class)
    override fun apply(users: List<User>): List<User>
    {
        val result = ArrayList<User>()
        for (user in users)
        {
            // A case-insensitive substring match on name or phone. A null contact, name or phone
            // does not match.
            val matches = user.contact?.fName?.toLowerCase()?.contains(search) == true ||
                user.contact?.phone?.toLowerCase()?.contains(search) == true
            if (matches) result.add(user)
        }
        return result
    }
}
