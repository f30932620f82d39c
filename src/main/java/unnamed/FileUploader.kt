package unnamed

import cu.todus.android.exceptions.HttpException
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import okio.Okio
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit

/** How far an upload got: bytes sent of the file's total; status DONE once the store has the file. */
class UploadResult(val sent: Long, val total: Long, val status: Int = 0) {
    val progress: Float get() = if (total == 0L) 1f else sent.toFloat() / total

    companion object {
        const val DONE = 2
    }
}

/**
 * Sends files to the file store: an HTTP PUT of the file's bytes to an upload slot's put URL. The upload runs when
 * subscribed (on the caller's scheduler), emits its progress as it goes, then a DONE result (and, under the message's id, to
 * UploadProgressTracker for the message list) and completes once the store has taken the file; a refused upload
 * fails with an HttpException (UPLOAD) carrying the store's status.
 */
class FileUploader {

    fun upload(putUri: URL, file: File, message: String): Observable<UploadResult> = Observable.create { emitter ->
        val total = file.length()
        val body = object : RequestBody() {
            override fun contentType(): MediaType? = MediaType.parse("application/octet-stream")

            override fun contentLength(): Long = total

            override fun writeTo(sink: BufferedSink) {
                Okio.source(file).use { source ->
                    var sent = 0L
                    while (true) {
                        val read = source.read(sink.buffer(), CHUNK)
                        if (read == -1L) break
                        sink.flush()
                        sent += read
                        if (message.isNotBlank()) UploadProgressTracker.update(message, sent.toFloat() / maxOf(total, 1L))
                        if (!emitter.isDisposed) emitter.onNext(UploadResult(sent, total))
                    }
                }
            }
        }
        val call = client.newCall(Request.Builder().url(putUri).put(body).build())
        emitter.setCancellable { call.cancel() }
        try {
            call.execute().use { response ->
                if (!response.isSuccessful) throw HttpException(response.code(), HttpException.ErrorCategory.ErrorOperation.UPLOAD)
            }
            if (!emitter.isDisposed) emitter.onNext(UploadResult(total, total, UploadResult.DONE))
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.tryOnError(e)
        } finally {
            if (message.isNotBlank()) UploadProgressTracker.remove(message)
        }
    }

    companion object {
        private const val CHUNK = 16 * 1024L

        internal val client: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor.create("Files", true))
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()
    }
}
