package cu.todus.android.db.pojo.content

/**
 * Content type 4: a recorded voice note; waveSample and values hold its wave form.
 */
class VoiceContent(
        path: String = "",
        url: String = "",
        var duration: Long = 0,
        size: Long = 0,
        hash: String = "",
        var waveSample: String = "",
        var values: String = ""
) : FileContent("", path, url, size, hash, 4) {
    override fun equals(other: Any?): Boolean = super.equals(other) && other is VoiceContent &&
            duration == other.duration && waveSample == other.waveSample && values == other.values

    override fun hashCode(): Int = 31 * (31 * super.hashCode() + duration.hashCode()) + waveSample.hashCode()
}
