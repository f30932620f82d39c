package unnamed

import java.io.File

/**
 * File name helpers.
 */
object FileUtils {
    /** The part of the file's name after its last dot ("" when it has none): report.pdf gives "pdf". */
    @JvmStatic
    fun getFileExtension(file: File): String = file.name.substringAfterLast('.', "")
}
