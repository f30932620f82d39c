package unnamed

import cu.todus.proto.ApiProto.ProtoMucShareIdRequest
import cu.todus.proto.ApiProto.ProtoMucShareIdResponse
import cu.todus.proto.ApiProto.ProtoUsersMeRequest
import cu.todus.proto.ApiProto.ProtoUsersMeResponse
import cu.todus.proto.ApiProto.ProtoUsersRosterRequest
import cu.todus.proto.ApiProto.ProtoUsersRosterResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** User calls of the API server (with the token). */
interface UserApiService {
    /** The registered users among the numbers. */
    @POST("v1/users/roster")
    fun rosters(@Body request: ProtoUsersRosterRequest): Single<ProtoUsersRosterResponse>

    /** Stores the own profile fields. */
    @POST("v1/users/me")
    fun me(@Body request: ProtoUsersMeRequest): Single<ProtoUsersMeResponse>

    /** The group a share id stands for. */
    @POST("v1/mucs/share")
    fun mucInfo(@Body request: ProtoMucShareIdRequest): Single<ProtoMucShareIdResponse>
}
