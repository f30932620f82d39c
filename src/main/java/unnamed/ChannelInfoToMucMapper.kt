/*
 * Converts a channel info response into a MucInfo. It uses the name given at construction, a fixed
 * domain string, the version as text, an augmented config map, the creator as the only array entry
 * and affCount as an Int.
 */
package unnamed

import cu.todus.android.rest.model.response.pojo.MucInfo
import cu.todus.proto.ApiProto
import io.reactivex.functions.Function

class ChannelInfoToMucMapper(private val name: String) : Function<ApiProto.GetInfoChannelResp, MucInfo> {
    override fun apply(it: ApiProto.GetInfoChannelResp): MucInfo {
        // The map is copied so the response is left as it is. The "official" entry replaces any
        // config key of the same name.
        val config = it.configMap.toMutableMap()
        config["official"] = it.official.toString()
        return MucInfo(
            name,
            "channel.im.example",
            it.version.toString(),
            config,
            arrayOf(it.creator),
            it.affCount.toInt()
        )
    }
}
