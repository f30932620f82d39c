package unnamed

import com.google.gson.Gson
import cu.todus.android.db.entity.User
import cu.todus.android.rest.PhoneAuthCredential
import cu.todus.android.rest.exceptions.PhoneAuthException
import cu.todus.android.rest.model.BaseResponse
import cu.todus.android.rest.model.StatePhoneAuth
import cu.todus.proto.ApiProto.ProtoUserRegisterRequest
import cu.todus.proto.ApiProto.ProtoUserReserveRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.UUID
import retrofit2.HttpException

/**
 * Phone number sign-up: the number is reserved and the sign-in service sends a code to it; the code registers the
 * number and the server answers its password. A server error naming a PhoneAuthException type (JSON BaseResponse
 * with error "sms-code-mismatch" ...) becomes that exception, with the HttpException as its cause.
 */
class PhoneAuth private constructor() : ApiRepository<AuthApi>(AuthApi::class.java) {

    /** Goes with the reservation and again with the code: the server takes the code only from the same client. */
    val clientToken: String = UUID.randomUUID().toString()

    private val registered = BehaviorSubject.create<PhoneAuthCredential>()

    /** The number as given ("53" + the line) is the user name; the state carries it as uid. */
    fun verify(phone: String): Single<StatePhoneAuth> =
        api.reserve(ProtoUserReserveRequest.newBuilder().setUsername(phone).setClientToken(clientToken).build())
            .toSingle { StatePhoneAuth(phone, phone, Date()) }
            .onErrorResumeNext { e: Throwable -> Single.error(phoneAuthError(e)) }

    /** Completes once the credential is out on [credentials]. */
    fun register(state: StatePhoneAuth, code: String): Completable =
        api.register(
            ProtoUserRegisterRequest.newBuilder().setUsername(state.uid).setClientToken(clientToken).setCode(code).build()
        ).map {
            val profile = it.protoUserReserve
            PhoneAuthCredential(
                state.uid, state.phone, it.passwd,
                User(state.uid, state.uid, profile.alias, profile.pictureUrl, profile.description, profile.version.toInt())
            )
        }.doOnSuccess { registered.onNext(it) }
            .ignoreElement()
            .onErrorResumeNext { e: Throwable -> Completable.error(phoneAuthError(e)) }

    /** The credential of each registration (the last one at once on subscribing): the session signs in with it. */
    fun credentials(): Observable<PhoneAuthCredential> = registered.hide()

    private fun phoneAuthError(e: Throwable): Throwable {
        val body = (e as? HttpException)?.response()?.errorBody()?.string() ?: return e
        val error = try {
            Gson().fromJson(body, BaseResponse::class.java)?.error
        } catch (ex: Exception) {
            null
        }
        if (error.isNullOrBlank()) return e
        return try {
            PhoneAuthException(error).apply { initCause(e) }
        } catch (ex: IllegalArgumentException) {
            e
        }
    }

    companion object {
        private val INSTANCE by lazy { PhoneAuth() }

        @JvmStatic
        fun getInstance(): PhoneAuth = INSTANCE
    }
}
