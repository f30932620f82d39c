package unnamed

import cu.todus.android.exceptions.HttpException
import io.reactivex.Observable
import okhttp3.Request
import okio.Okio
import java.io.File
import java.net.URL

/** How far a download got: bytes received of the file's total (-1 when the store did not say). */
class DownloadResult(val received: Long, val total: Long) {
    val progress: Float get() = if (total <= 0L) 0f else received.toFloat() / total
}

/**
 * Fetches files from the file store (an HTTP GET of a signed URL) into a local file. The file is written next to its
 * place and moved there only when complete, so a failed or cancelled download leaves no partial file.
 */
class FileDownloader {

    /** Blocks until the file is stored; false when the store refused it or the transfer failed. */
    fun download(url: URL, file: File): Boolean = try {
        fetch(url, file) {}
        true
    } catch (e: Exception) {
        Logger.logError(e)
        false
    }

    /**
     * Runs when subscribed: emits the progress as bytes arrive (and, under the message's id, to UploadProgressTracker
     * for the message list) and completes once the file is in place; a refused download fails with an
     * HttpException (DOWNLOAD) carrying the store's status.
     */
    fun download(url: URL, file: File, message: String): Observable<DownloadResult> = Observable.create { emitter ->
        try {
            fetch(url, file) { result ->
                if (message.isNotBlank() && result.total > 0) UploadProgressTracker.update(message, result.progress)
                if (!emitter.isDisposed) emitter.onNext(result)
            }
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.tryOnError(e)
        } finally {
            if (message.isNotBlank()) UploadProgressTracker.remove(message)
        }
    }

    private fun fetch(url: URL, file: File, progress: (DownloadResult) -> Unit) {
        val call = FileUploader.client.newCall(Request.Builder().url(url).get().build())
        call.execute().use { response ->
            if (!response.isSuccessful) throw HttpException(response.code(), HttpException.ErrorCategory.ErrorOperation.DOWNLOAD)
            val body = response.body() ?: throw HttpException(response.code(), HttpException.ErrorCategory.ErrorOperation.DOWNLOAD)
            val total = body.contentLength()
            file.parentFile?.mkdirs()
            val part = File(file.path + ".part")
            try {
                Okio.buffer(Okio.sink(part)).use { sink ->
                    val source = body.source()
                    var received = 0L
                    while (true) {
                        val read = source.read(sink.buffer(), 16 * 1024L)
                        if (read == -1L) break
                        sink.emitCompleteSegments()
                        received += read
                        progress(DownloadResult(received, total))
                    }
                }
                if (file.exists()) file.delete()
                if (!part.renameTo(file)) throw java.io.IOException("could not move the download to $file")
            } finally {
                part.delete()
            }
        }
    }
}
