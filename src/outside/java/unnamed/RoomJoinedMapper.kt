package unnamed

import cu.todus.android.db.entity.Room
import cu.todus.android.db.entity.UserRoomJoin

object RoomJoinedMapper : ThrowingFunction2<Pair<Room, UserRoomJoin>, ChannelJoin.JoinResult> {
    /**
     * Ignores the room and join; every emitted pair maps to JOINED.
     */
    override fun apply(it: Pair<Room, UserRoomJoin>): ChannelJoin.JoinResult {
        return ChannelJoin.JoinResult.JOINED
    }
}
