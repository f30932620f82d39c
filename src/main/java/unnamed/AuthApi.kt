package unnamed

import cu.todus.proto.ApiProto.ProtoUserAuthTokenRequest
import cu.todus.proto.ApiProto.ProtoUserAuthTokenResponse
import cu.todus.proto.ApiProto.ProtoUserRegisterRequest
import cu.todus.proto.ApiProto.ProtoUserRegisterResponse
import cu.todus.proto.ApiProto.ProtoUserReserveRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** Sign-up and sign-in calls of the API server (no token needed). */
interface AuthApi {
    /** Reserves the number; the sign-in service sends a code to it. */
    @POST("v1/users/reserve")
    fun reserve(@Body request: ProtoUserReserveRequest): Completable

    /** Registers the reserved number with the code: answers the password and the stored profile. */
    @POST("v1/users/register")
    fun register(@Body request: ProtoUserRegisterRequest): Single<ProtoUserRegisterResponse>

    /** A token for the user's password; 403 when they don't match. */
    @POST("v1/auth/token")
    fun token(@Body request: ProtoUserAuthTokenRequest): Single<ProtoUserAuthTokenResponse>
}
