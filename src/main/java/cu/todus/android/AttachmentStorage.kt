/*
 * Maps attachments and newly created media to files in per-type "toDus" folders inside the app's
 * external files directories, plus a sticker folder in internal storage. The constructor works out
 * every folder path once. destinationFor and fileIn pick a folder by numeric attachment type or by
 * FileKind, create the folder on demand, and pass caller-supplied names through resolveIn so the
 * result stays inside that folder. When no name is given, nameFor makes a timestamped or random
 * one. mimePatternFor maps the same numeric types to a wildcard MIME pattern.
 */
package cu.todus.android

import android.content.Context
import android.os.Environment
import androidx.core.content.ContextCompat
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.pojo.content.FileContent
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import unnamed.AppInstanceHolder
import unnamed.TimeFormatter
import unnamed.firstFile

class AttachmentStorage(context: Context) {
    private val appContext: Context


    val cacheDir: File


    private val picturesDir: File


    private val podcastsDir: File


    private val downloadsDir: File


    private val videoDir: File


    private val musicDir: File


    /**
     * External sticker folder at Downloads/toDus/Sticker; directoryFor(STICKER) returns
     * internalStickerDir instead, so files made through fileIn do not land here.
     */
    val stickerDir: File


    val internalStickerDir: File

    /**
     * Each media folder is a "toDus" subfolder of the first entry from getExternalFilesDirs for
     * its standard type; nothing is created on disk here, because the methods below call mkdirs
     * when they need a folder.
     */
    init {
        appContext = context
        cacheDir = appContext.cacheDir
        val externalFilesDir = appContext.filesDir
        val dirTodus = "${File.separator}toDus"
        picturesDir = File(
            ContextCompat.getExternalFilesDirs(
                appContext, Environment.DIRECTORY_PICTURES
            ).firstFile(), "toDus"
        )
        podcastsDir = File(
            ContextCompat.getExternalFilesDirs(
                appContext, Environment.DIRECTORY_PODCASTS
            ).firstFile(), "toDus"
        )
        downloadsDir = File(
            ContextCompat.getExternalFilesDirs(
                appContext, Environment.DIRECTORY_DOWNLOADS
            ).firstFile(), "toDus"
        )
        videoDir = File(
            ContextCompat.getExternalFilesDirs(
                appContext, Environment.DIRECTORY_PICTURES
            ).firstFile(), "toDus"
        )
        musicDir = File(
            ContextCompat.getExternalFilesDirs(
                appContext, Environment.DIRECTORY_MUSIC
            ).firstFile(), "toDus"
        )
        stickerDir = File(
            File(
                ContextCompat.getExternalFilesDirs(
                    appContext, Environment.DIRECTORY_DOWNLOADS
                ).firstFile(), "toDus"
            ), "Sticker"
        )
        // The logs directory is built but not kept
        File(
            File(
                ContextCompat.getExternalFilesDirs(
                    appContext, Environment.DIRECTORY_DOWNLOADS
                ).firstFile(), "toDus"
            ), "Logs"
        )

        // Lives under the app's private filesDir rather than external storage.
        internalStickerDir = File(File(appContext.filesDir, "toDus"), "Sticker")

    }


    /**
     * Throws ClassCastException when the attachment content is not a FileContent.
     */
    fun filePathOf(attachment: Attachment) = (attachment.content as FileContent).path

    fun destinationFor(attachment: Attachment): File {
        // Types 1 and 7 share the pictures folder; any unlisted code goes to downloads.
        val dir = when (attachment.type) {
            1 -> picturesDir
            2 -> videoDir
            3 -> musicDir
            4 -> podcastsDir
            7 -> picturesDir
            else -> downloadsDir
        }

        // mkdirs returns false when the folder already exists, so exists() covers that case; only
        // when both fail does the file fall back to the system download cache directory.
        val destination = if (dir.mkdirs() || dir.exists()) resolveIn(dir, (attachment.content as FileContent).name)
        else resolveIn(Environment.getDownloadCacheDirectory(), (attachment.content as FileContent).name)

        return destination
    }

    private fun resolveIn(dir: File, name: String): File {
        val file = File(dir, name)
        // canonicalPath resolves ".." and symbolic links, and the added separator stops a sibling
        // such as "toDusX" from passing as inside "toDus"; for example, "sub/a.png" stays as
        // dir/sub/a.png. getCanonicalPath can throw IOException.
        if (file.canonicalPath.startsWith(dir.canonicalPath + File.separator)) return file
        // A name that escapes, such as "../../x.txt", keeps only its last component, "x.txt".
        val baseName = File(name).name
        // A name with no usable last component gets a random UUID instead.
        return if (baseName.isEmpty() || baseName == "." || baseName == "..") File(dir, UUID.randomUUID().toString())
        else File(dir, baseName)
    }

    fun mimePatternFor(attachment: Attachment): String {

        // Uses the same numeric codes as destinationFor; 3 and 4 both give the audio prefix.
        val pattern = when (attachment.type) {
            1 -> {
                TimeFormatter.imageMimePrefix()
            }
            2 -> {
                TimeFormatter.videoMimePrefix()
            }
            3, 4 -> {
                TimeFormatter.audioMimePrefix()
            }

            7 -> {
                TimeFormatter.imageMimePrefix()
            }
            else -> TimeFormatter.fileMimePrefix()
        }

        // Appends a wildcard to the chosen prefix so the result works as a MIME pattern rather
        // than a single exact type.
        return "$pattern*"
    }


    // Public accessors to saving directories
    fun directoryFor(type: FileKind): File = when (type) {
        // The else branch can only receive FILE, because every other FileKind is listed here.
        FileKind.IMAGE, FileKind.GIF -> picturesDir
        FileKind.VOICE -> podcastsDir
        FileKind.AUDIO -> musicDir
        FileKind.VIDEO -> videoDir
        FileKind.STICKER -> internalStickerDir
        else -> downloadsDir
    }


    /**
     * Only directories are created; the returned File itself is not written.
     */
    fun fileIn(name: String = "", type: FileKind = FileKind.FILE): File {
        val dir = directoryFor(type)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        // An empty name gets a generated one; for example, AUDIO or FILE yields a bare UUID with
        // no extension.
        return if (name.isEmpty()) {
            val nameFor = nameFor(type)
            File(dir, nameFor)
        } else resolveIn(dir, name).also {
            // A name with subfolders, such as "a/b.txt", needs its parent created as well as the
            // type folder.
            it.parentFile?.let { parent ->
                if (!parent.exists()) {
                    parent.mkdirs()
                }
            }
        }
    }

    fun nameForMimeType(mimeType: String) = nameFor(
        when {

            // The GIF test runs first, so a MIME type that passes both checks is named with the
            // .gif extension.
            TimeFormatter.isGif(mimeType) -> {
                FileKind.GIF
            }
            TimeFormatter.isImage(mimeType) -> {
                FileKind.IMAGE
            }
            else -> FileKind.FILE
        }
    )

    fun newImageFile(): File {
        val dir = picturesDir
        if (!dir.exists()) {
            dir.mkdirs()
        }

        // The name has one-second resolution, so two calls within the same second return the same
        // File.
        return File(dir, jpegFileName())
    }

    fun newVoiceFile(): File {
        val dir = podcastsDir
        if (!dir.exists()) {
            dir.mkdirs()
        }

        return File(dir, m4aFileName())
    }


    /**
     * IMAGE, GIF, VOICE and VIDEO get a timestamp name with a fixed extension; AUDIO, FILE and
     * STICKER get a random UUID.
     */
    fun nameFor(type: FileKind): String = when (type) {
        FileKind.IMAGE -> jpegFileName()
        FileKind.GIF -> gifFileName()
        FileKind.VOICE -> m4aFileName()
        FileKind.VIDEO -> mp4FileName()
        else -> UUID.randomUUID().toString()
    }

    /**
     * Locale.US keeps the digits ASCII whatever the device locale is; each call builds its own
     * SimpleDateFormat, so no formatter instance is shared between threads.
     */
    private fun gifFileName() =
        SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(Date()) + ".gif"

    private fun jpegFileName() =
        SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(Date()) + ".jpeg"

    private fun mp4FileName() =
        SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(Date()) + ".mp4"

    private fun m4aFileName() =
        SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(Date()) + ".m4a"

    companion object :
        AppInstanceHolder<AttachmentStorage, Context>(::AttachmentStorage)

    /**
     * Selects the folder in directoryFor and the naming scheme in nameFor.
     */
    enum class FileKind {
        IMAGE, GIF, VOICE, AUDIO, VIDEO, FILE, STICKER
    }
}
