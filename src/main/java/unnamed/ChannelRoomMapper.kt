/*
 * Turns the (info, username) pair from ChannelInfoZipper into a Room and its UserRoomJoin. It
 * calls MapperToRoom with the username first, the info second and the fixed string "owner".
 */
package unnamed

import cu.todus.android.db.entity.Room
import cu.todus.android.db.entity.UserRoomJoin
import cu.todus.android.rest.model.response.mapper.MapperToRoom
import cu.todus.proto.ApiProto
import io.reactivex.functions.Function

object ChannelRoomMapper :
    Function<Pair<ApiProto.GetInfoChannelResp, String>, Pair<Room, UserRoomJoin>> {
    override fun apply(it: Pair<ApiProto.GetInfoChannelResp, String>): Pair<Room, UserRoomJoin> {
        return MapperToRoom.mapper(it.second, it.first, "owner")
    }
}
