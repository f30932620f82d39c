/*
 * Video file content, type 2, adding thumbnail, duration and frame size to the file fields.
 */
package cu.todus.android.db.pojo.content

/**
 * Content type 2.
 */
class VideoContent(
        name: String = "",
        var thumbnail: String? = null,
        var duration: Long = 0,
        var width: Long = 0,
        var height: Long = 0,
        path: String = "",
        url: String = "",
        size: Long = 0,
        hash: String = ""
) : FileContent(name, path, url, size, hash, 2) {
    /**
     * Equal only when the file fields and all four extra fields match.
     */
    override fun equals(other: Any?): Boolean = super.equals(other) && other is VideoContent &&
            thumbnail == other.thumbnail && duration == other.duration && width == other.width && height == other.height

    /**
     * Omits width and height; equal videos still hash alike.
     */
    override fun hashCode(): Int = 31 * (31 * super.hashCode() + (thumbnail?.hashCode() ?: 0)) + duration.hashCode()
}
