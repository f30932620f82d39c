package unnamed

import java.io.File
import java.util.zip.ZipFile

/** Unpacks downloaded archives (sticker packs). */
object ZipUtils {
    /** Extracts every entry of the zip at [zipPath] under [destination], keeping the entries' folders. */
    @JvmStatic
    fun unzip(zipPath: String, destination: String) {
        ZipFile(zipPath).use { zip ->
            val root = File(destination).canonicalFile
            for (entry in zip.entries()) {
                val target = File(destination, entry.name)
                val targetPath = target.canonicalPath
                if (targetPath != root.path && !targetPath.startsWith(root.path + File.separator)) continue
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    zip.getInputStream(entry).use { input -> target.outputStream().use { input.copyTo(it) } }
                }
            }
        }
    }
}
