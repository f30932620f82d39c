package cu.todus.android.db.pojo.content

/**
 * Content type 5, and the base of every content kept as a file (image, video, audio, voice, gif, sticker).
 */
open class FileContent(
        var name: String = "",
        var path: String = "",
        var url: String = "",
        var size: Long = 0,
        var hash: String = "",
        type: Int = 5
) : Content(type) {
    /**
     * Same class and same file fields; subclasses add their own.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FileContent
        return type == other.type && name == other.name && path == other.path && url == other.url &&
                size == other.size && hash == other.hash
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + hash.hashCode()
        return result
    }
}
