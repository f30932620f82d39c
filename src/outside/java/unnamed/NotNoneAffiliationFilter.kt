/*
 * Membership predicate true for any affiliation other than the exact string "none".
 */
package unnamed

import cu.todus.android.db.entity.UserRoomJoin

object NotNoneAffiliationFilter : ThrowingFunction2<UserRoomJoin, Boolean> {

    override fun apply(it: UserRoomJoin): Boolean  = (it.affiliation != "none")
}
