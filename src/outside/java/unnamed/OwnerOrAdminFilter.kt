/*
 * Membership predicate true only when affiliation is exactly "owner" or "admin".
 */
package unnamed

import cu.todus.android.db.entity.UserRoomJoin

object OwnerOrAdminFilter : ThrowingFunction2<UserRoomJoin, Boolean> {

    override fun apply(it: UserRoomJoin): Boolean  = (it.affiliation == "owner" || it.affiliation == "admin")
}
