package unnamed

import cu.todus.android.rest.model.response.TokenResponse
import cu.todus.proto.ApiProto.ProtoUserAuthTokenRequest
import io.reactivex.Completable
import io.reactivex.Single

/** Sign-in to the API server with the password given at registration: a bearer token with an expiry. */
class ToDusAuthService : ApiRepository<AuthApi>(AuthApi::class.java) {

    /** The token and its expiry (epoch milliseconds); fails with an HttpException 403 on a wrong password. */
    fun token(username: String, password: String): Single<TokenResponse> = api.token(
        ProtoUserAuthTokenRequest.newBuilder().setUsername(username).setPassword(password).setVersion(CLIENT_VERSION).build()
    ).map { TokenResponse(it.tokenString, it.expireTime) }

    /** Takes a token and sends it with the calls that follow ([ApiRepository.authToken]). */
    fun login(username: String, password: String): Completable =
        token(username, password).doOnSuccess { authToken = it }.ignoreElement()

    companion object {
        const val CLIENT_VERSION = "0.1.0"
    }
}
