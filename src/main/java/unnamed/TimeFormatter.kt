package unnamed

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
    }
}
