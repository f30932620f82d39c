/*
 * Image file content, type 1 unless a subclass passes another, with thumbnail and size; a null url
 * becomes an empty string.
 */
package cu.todus.android.db.pojo.content

/**
 * Content type 1.
 */
open class ImageContent(
        var thumbnail: String? = null,
        var width: Long = 0,
        var height: Long = 0,
        name: String = "",
        path: String = "",
        url: String? = "",
        size: Long = 0,
        hash: String = "",
        type: Int = 1
) : FileContent(name, path, url ?: "", size, hash, type) {
    /**
     * Also compares thumbnail, width and height.
     */
    override fun equals(other: Any?): Boolean = super.equals(other) && other is ImageContent &&
            thumbnail == other.thumbnail && width == other.width && height == other.height

    /**
     * Folds those three into the file fields' hash.
     */
    override fun hashCode(): Int = 31 * (31 * (31 * super.hashCode() + (thumbnail?.hashCode() ?: 0)) + width.hashCode()) + height.hashCode()
}
