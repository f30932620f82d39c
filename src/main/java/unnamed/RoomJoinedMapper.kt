/*
 * Maps every room and membership pair to JoinResult.JOINED without reading it, so each emission of
 * a join stream reports joined.
 */
package unnamed

import cu.todus.android.db.entity.Room
import cu.todus.android.db.entity.UserRoomJoin
import io.reactivex.functions.Function

object RoomJoinedMapper : Function<Pair<Room, UserRoomJoin>, MucLightManager2.JoinResult> {
    override fun apply(it: Pair<Room, UserRoomJoin>): MucLightManager2.JoinResult {
        return MucLightManager2.JoinResult.JOINED
    }
}
