package unnamed

import cu.todus.proto.ApiProto
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** Channel calls of the API server (with the token). A refused call answers an HTTP error with the message's msg. */
interface ChannelApi {
    @POST("v1/channels/create")
    fun createChannel(@Body request: ApiProto.CreateChannelReq): Single<ApiProto.CreateChannelResp>

    @POST("v1/channels/delete")
    fun deleteChannel(@Body request: ApiProto.DeleteChannelReq): Completable

    @GET("v1/channels/{id}")
    fun getInfo(@Path("id") id: String): Single<ApiProto.GetInfoChannelResp>

    /** Posts to the channel (owner only); the answer's body is not read (ChannelClient passes a Unit continuation). */
    @POST("v1/channels/send")
    suspend fun sendMessage(@Body request: ApiProto.ChannelsSendMessageReq)

    /** Joins the channel as a member. */
    @POST("v1/channels/subscribe")
    fun subscribe(@Body request: ApiProto.SubscribeToChannelReq): Completable

    /**
     * Leaves the channel (ChannelClient.callGroup, the one call that takes a room id for the member's own
     * removal; the proto has UnsubscribeFromChannelResp but no request of its own, so it shares this one).
     */
    @POST("v1/channels/unsubscribe")
    fun subscribeToChannel(@Body request: ApiProto.SubscribeToChannelReq): Completable

    @POST("v1/channels/config")
    fun editConfig(@Body request: ApiProto.EditConfigChannelReq): Completable

    /** For each channel whose version differs from the one given: its version and the user's affiliation. */
    @POST("v1/channels/versions")
    fun checkChannelsVersion(@Body request: ApiProto.CheckChannelsVersionReq): Single<ApiProto.CheckChannelsVersionResp>
}
