/*
 * Audio file content, type 3, that adds a duration to the file fields.
 */
package cu.todus.android.db.pojo.content

/**
 * Content type 3.
 */
class AudioContent(
        name: String = "",
        var duration: Long = 0,
        path: String = "",
        url: String = "",
        size: Long = 0,
        hash: String = ""
) : FileContent(name, path, url, size, hash, 3) {
    /**
     * Equal only when the file fields and the duration match.
     */
    override fun equals(other: Any?): Boolean = super.equals(other) && other is AudioContent && duration == other.duration

    override fun hashCode(): Int = 31 * super.hashCode() + duration.hashCode()
}
