package unnamed

/**
 * Media type helpers (only the members in the build's callers so far: AttachmentStorage's MIME patterns).
 */
class TimeFormatter {
    companion object {
        fun imageMimePrefix() = "image/"

        fun videoMimePrefix() = "video/"

        fun audioMimePrefix() = "audio/"

        fun fileMimePrefix() = "application/"

        fun isGif(mimeType: String) = mimeType == "image/gif"

        fun isImage(mimeType: String) = mimeType.startsWith(imageMimePrefix())
    }
}
