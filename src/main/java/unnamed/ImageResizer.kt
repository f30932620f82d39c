package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.reactivex.Single
import java.io.File

/**
 * Makes large pictures smaller before they are sent: at most MAX_SIDE px on the longer side, re-encoded as JPEG, in
 * a new file beside the app's cached files. A file that can't be decoded is sent as it is.
 */
object ImageResizer {
    private const val MAX_SIDE = 1600
    private const val QUALITY = 80

    @JvmStatic
    fun compress(file: File): Single<File> = Single.fromCallable {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return@fromCallable file
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
        val decoded = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return@fromCallable file
        val scale = MAX_SIDE.toFloat() / maxOf(decoded.width, decoded.height)
        val bitmap = if (scale < 1f) {
            Bitmap.createScaledBitmap(decoded, (decoded.width * scale).toInt(), (decoded.height * scale).toInt(), true)
        } else decoded
        val target = File(cu.todus.android.AttachmentStorage.getInstance().cacheDir, "compressed_${file.nameWithoutExtension}_${Integer.toHexString(file.absolutePath.hashCode())}.jpg")
        target.parentFile?.mkdirs()
        target.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        target
    }
}
