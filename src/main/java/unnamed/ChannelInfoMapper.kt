/*
 * Adapts a channel-info response into a Room and its UserRoomJoin for RxJava chains by delegating
 * to MapperToRoom with the stored roomId and the fixed string "member".
 */
package unnamed

import cu.todus.android.db.entity.Room
import cu.todus.android.db.entity.UserRoomJoin
import cu.todus.android.rest.model.response.mapper.MapperToRoom
import cu.todus.proto.ApiProto
import io.reactivex.functions.Function

class ChannelInfoMapper(private val roomId: String) : Function<ApiProto.GetInfoChannelResp,Pair<Room,UserRoomJoin>> {

    override fun apply(it: ApiProto.GetInfoChannelResp): Pair<Room, UserRoomJoin> = MapperToRoom.mapper(roomId,
        it,
        "member")

}
