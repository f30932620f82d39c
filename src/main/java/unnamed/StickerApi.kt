package unnamed

import cu.todus.proto.ApiProto
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Sticker pack calls of the API server (with the token). */
interface StickerApi {
    /** A page of packs whose name or title holds the search text (all for ""). */
    @POST("v1/stickers/packs")
    fun getPacks(@Body request: ApiProto.GetPacks, @Query("q") search: String): Single<ApiProto.GetPacksResp>

    @GET("v1/stickers/packs/{name}")
    fun getPackInfo(@Path("name") name: String): Single<ApiProto.GetPackInfoResp>
}
