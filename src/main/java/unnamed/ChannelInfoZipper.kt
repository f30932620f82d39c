/*
 * Pairs each channel info response with the channelUsername of the CreateChannelResp captured at
 * construction, producing the input ChannelRoomMapper expects.
 */
package unnamed

import cu.todus.proto.ApiProto
import io.reactivex.functions.Function

class ChannelInfoZipper(private val resp: ApiProto.CreateChannelResp) :
    Function<ApiProto.GetInfoChannelResp, Pair<ApiProto.GetInfoChannelResp, String>> {
    override fun apply(it: ApiProto.GetInfoChannelResp): Pair<ApiProto.GetInfoChannelResp, String> {
        return it to resp.channelUsername
    }
}
