package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import android.webkit.MimeTypeMap
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale

/**
 * Media helpers (also called DurationFormatter and MediaFiles): MIME types, picked files, durations as the clock shows
 * them, images' sizes and previews.
 */
class TimeFormatter {
    companion object {
        fun textMimePrefix() = "text/"

        /** The type of a plain text (a reply written in a notification). */
        fun getMimeType(): String = textMimePrefix() + "plain"

        fun imageMimePrefix() = "image/"

        fun videoMimePrefix() = "video/"

        fun audioMimePrefix() = "audio/"

        fun fileMimePrefix() = "application/"

        fun isGif(mimeType: String) = mimeType == "image/gif"

        fun isImage(mimeType: String) = mimeType.startsWith(imageMimePrefix())

        fun isVideo(mimeType: String) = mimeType.startsWith(videoMimePrefix())

        fun isAudio(mimeType: String) = mimeType.startsWith(audioMimePrefix())

        /** The type of what a picked or shared address points at (its provider's word, else its extension's); "" unknown. */
        @JvmStatic
        fun getMimeType(context: Context, uri: Uri): String =
            (if (uri.scheme == ContentResolver.SCHEME_CONTENT) context.contentResolver.getType(uri) else null)
                ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase())
                ?: ""

        /**
         * A local file with what the address points at: a file address is its own path; a provider's content is
         * copied to a file (its display name) in the app's cache. Null when it can't be read.
         */
        @JvmStatic
        fun getPath(context: Context, uri: Uri): String? {
            if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
            return try {
                val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                    if (it.moveToFirst()) it.getString(0) else null
                } ?: uri.lastPathSegment ?: "shared"
                val dir = File(context.cacheDir, "shared").apply { mkdirs() }
                val target = File(dir, File(name).name)
                context.contentResolver.openInputStream(uri)?.use { input -> target.outputStream().use { input.copyTo(it) } }
                    ?: return null
                target.path
            } catch (e: Exception) {
                Logger.logError(e)
                null
            }
        }

        /** How long an audio or video file plays, in whole seconds (0 when it can't be read). */
        @JvmStatic
        fun getDuration(context: Context, file: File): Long {
            val retriever = MediaMetadataRetriever()
            return try {
                retriever.setDataSource(context, Uri.fromFile(file))
                (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L) / 1000
            } catch (e: RuntimeException) {
                0L
            } finally {
                retriever.release()
            }
        }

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
