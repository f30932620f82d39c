package unnamed

import cu.todus.proto.ApiProto
import io.reactivex.Single

/** The sticker packs of the API server (ChatViewModel names it StickerPackApi). */
class StickerPackRepository : ApiRepository<StickerApi>(StickerApi::class.java) {

    fun getPacks(offset: Int = 0, limit: Int, search: String): Single<ApiProto.GetPacksResp> =
        api.getPacks(ApiProto.GetPacks.newBuilder().setOffset(offset).setLimit(limit).build(), search)

    fun getPackInfo(name: String): Single<ApiProto.GetPackInfoResp> = api.getPackInfo(name)
}
