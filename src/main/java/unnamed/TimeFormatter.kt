package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale

/**
 * Media helpers (also called DurationFormatter): MIME type patterns, and durations as the clock shows them.
 */
class TimeFormatter {
    companion object {
        fun imageMimePrefix() = "image/"

        fun videoMimePrefix() = "video/"

        fun audioMimePrefix() = "audio/"

        fun fileMimePrefix() = "application/"

        fun isGif(mimeType: String) = mimeType == "image/gif"

        fun isImage(mimeType: String) = mimeType.startsWith(imageMimePrefix())

        /** A duration in seconds as m:ss, or h:mm:ss from an hour on (75 gives 1:15, 3725 gives 1:02:05). */
        @JvmStatic
        fun formatDuration(duration: Long): String {
            val seconds = if (duration < 0) 0 else duration
            val h = seconds / 3600
            val m = seconds % 3600 / 60
            val s = seconds % 60
            return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s) else String.format(Locale.US, "%d:%02d", m, s)
        }

        /** An image file's size in pixels (width, height), read from its header; (0, 0) when it is no image. */
        @JvmStatic
        fun getImageSize(path: String): Pair<Long, Long> {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, options)
            return Pair(maxOf(options.outWidth, 0).toLong(), maxOf(options.outHeight, 0).toLong())
        }

        /**
         * The small preview a media message carries until its file is downloaded: the image scaled to at most
         * THUMBNAIL_SIZE px on its longer side, as JPEG, in Base64 (shown blurred; Glide reads it as "data:," text).
         * "" when the file is no image.
         */
        @JvmStatic
        fun createThumbnail(file: File): String {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.path, bounds)
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return ""
            var sample = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= THUMBNAIL_SIZE) sample *= 2
            val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return ""
            return createThumbnailFromBitmap(bitmap, file)
        }

        /** The preview (as createThumbnail) of a frame already decoded (a video's), for the given file. */
        @JvmStatic
        fun createThumbnailFromBitmap(bitmap: Bitmap, file: File): String {
            val scale = THUMBNAIL_SIZE.toFloat() / maxOf(bitmap.width, bitmap.height)
            val small = if (scale < 1f) {
                Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true)
            } else bitmap
            val out = ByteArrayOutputStream()
            small.compress(Bitmap.CompressFormat.JPEG, 60, out)
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        }

        private const val THUMBNAIL_SIZE = 64
    }
}
