package unnamed

import cu.todus.android.db.entity.User
import cu.todus.android.rest.PhoneAuthCredential
import cu.todus.android.rest.model.StatePhoneAuth
import cu.todus.proto.ApiProto.ProtoUserRegisterRequest
import cu.todus.proto.ApiProto.ProtoUserReserveRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.UUID

/**
 * Phone number sign-up: the number is reserved and the sign-in service sends a code to it; the code registers the
 * number and the server answers its password. A server error reaches the caller as it came (retrofit2.HttpException,
 * its error body a JSON BaseResponse such as {"error":"sms-code-mismatch"}): PhoneAuthViewModel maps it.
 */
class PhoneAuth private constructor() : ApiRepository<AuthApi>(AuthApi::class.java) {

    /** Goes with the reservation and again with the code: the server takes the code only from the same client. */
    val clientToken: String = UUID.randomUUID().toString()

    private val registered = BehaviorSubject.create<PhoneAuthCredential>()

    /** The number as given ("53" + the line) is the user name; the state carries it as uid. */
    fun verify(phone: String): Single<StatePhoneAuth> =
        api.reserve(ProtoUserReserveRequest.newBuilder().setUsername(phone).setClientToken(clientToken).build())
            .toSingle { StatePhoneAuth(phone, phone, Date()) }

    /** Completes once this install is signed in with the new credential (ToDusAuth.signIn) and it is out on [credentials]. */
    fun register(state: StatePhoneAuth, code: String): Completable =
        api.register(
            ProtoUserRegisterRequest.newBuilder().setUsername(state.uid).setClientToken(clientToken).setCode(code).build()
        ).map {
            val profile = it.protoUserReserve
            PhoneAuthCredential(
                state.uid, state.phone, it.passwd,
                User(state.uid, state.uid, profile.alias, profile.pictureUrl, profile.description, profile.version.toInt())
            )
        }.flatMap { ToDusAuth.getInstance().signIn(it).toSingleDefault(it) }
            .doOnSuccess { registered.onNext(it) }
            .ignoreElement()

    /** The credential of each registration (the last one at once on subscribing): the session signs in with it. */
    fun credentials(): Observable<PhoneAuthCredential> = registered.hide()

    companion object {
        private val INSTANCE by lazy { PhoneAuth() }

        @JvmStatic
        fun getInstance(): PhoneAuth = INSTANCE
    }
}
