/*
 * Maps a user list to its size as a Long; the companion holds one shared instance.
 */
package unnamed

import cu.todus.android.db.entity.User
import io.reactivex.functions.Function

class ListSizeMapper : Function<List<User>, Long> {
    @Throws(Exception::class)
    override fun apply(things: List<User>): Long {
        return things.size.toLong()
    }

    companion object {
        val instance = ListSizeMapper();
    }
}
