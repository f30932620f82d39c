package unnamed

import cu.todus.android.rest.model.response.TokenResponse
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.protobuf.ProtoConverterFactory

/**
 * Base of the API server clients: holds the Retrofit implementation of one service interface. Requests and
 * answers are ApiProto messages; the bearer token of [authToken] goes with every request once there is one. A refused
 * token (403) is tried again; FailureRetryManager logs in again with the stored credential on the retry at its limit.
 */
open class ApiRepository<T>(private val service: Class<T>) {

    private var builtFor: String? = null
    private var built: T? = null

    /** The service for the current [baseUrl] (built again when the setting changes). */
    val api: T
        @Synchronized get() {
            val url = baseUrl
            if (url != builtFor || built == null) {
                built = Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(ProtoConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(service)
                builtFor = url
            }
            return built!!
        }

    companion object {
        /** System property naming the API server, e.g. -Dapp.api.url=http://127.0.0.1:8480/ */
        const val BASE_URL_PROPERTY = "app.api.url"
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8480/"

        @JvmStatic
        val baseUrl: String
            get() = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL).let { if (it.endsWith("/")) it else "$it/" }

        /** The token of the last login (ToDusAuthService.login); sent as "Authorization: Bearer ...". */
        @JvmStatic
        @Volatile
        var authToken: TokenResponse? = null

        /** The sign-in call, which takes no token and is not tried again here (FailureRetryManager retries it). */
        private const val TOKEN_PATH = "v1/auth/token"

        @JvmStatic
        val client: OkHttpClient by lazy {
            OkHttpClient.Builder().addInterceptor { chain ->
                var response = chain.proceed(authorized(chain.request()))
                var retries = 0
                while (response.code() == 403 && !chain.request().url().encodedPath().endsWith(TOKEN_PATH) &&
                    retries++ < FailureRetryManager.MAX_RETRIES
                ) {
                    response.close()
                    val refused = authToken
                    FailureRetryManager.INSTANCE.onRetry()
                    if (FailureRetryManager.retryCount == 0) awaitLogin(refused)
                    response = chain.proceed(authorized(chain.request()))
                }
                response
            }.build()
        }

        private fun authorized(request: Request): Request =
            authToken?.let { request.newBuilder().header("Authorization", "Bearer ${it.token}").build() } ?: request

        /** The retry that logged in again waits for its answer: a new token, or the session ended (at most a minute). */
        private fun awaitLogin(refused: TokenResponse?) {
            val end = System.currentTimeMillis() + 60_000
            while (authToken === refused && ToDusAuth.getInstance().currentSession() != null && System.currentTimeMillis() < end) {
                Thread.sleep(20)
            }
        }
    }
}
