package cu.todus.android.rest.model.response

/** The app store's latest release of the app (LastApplicationRelease.last_release): its version, changes and download. */
class LastRelease(
    val version_name: String,
    val changelog: String,
    val download_url: String
) {
    /** Whether this version (dotted numbers) is above [version]. */
    fun isNewerThan(version: String): Boolean {
        val (mine, other) = listOf(version_name, version).map { v -> v.split('.').map { it.toIntOrNull() ?: 0 } }
        return (0 until maxOf(mine.size, other.size)).map { mine.getOrElse(it) { 0 }.compareTo(other.getOrElse(it) { 0 }) }.firstOrNull { it != 0 } == 1
    }
}
