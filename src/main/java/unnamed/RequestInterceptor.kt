package unnamed

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * OkHttp interceptor that logs each request of a client (method, URL, status and time) under the client's name.
 */
class RequestInterceptor(private val name: String, private val enabled: Boolean) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!enabled) return chain.proceed(request)
        val start = System.nanoTime()
        val response = chain.proceed(request)
        Timber.tag(name).d("%s %s -> %d (%d ms)", request.method(), request.url(), response.code(),
            (System.nanoTime() - start) / 1_000_000)
        return response
    }

    companion object {
        fun create(name: String, enabled: Boolean): Interceptor = RequestInterceptor(name, enabled)
    }
}
