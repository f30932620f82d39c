package cu.todus.android.db.pojo.content

import cu.todus.android.AttachmentStorage

import java.io.File

/**
 * Content type 13; a name ending in ".tgs" (case-sensitive) marks an animated sticker.
 */
class StickerContent(
        name: String = "",
        var folder: String = "",
        path: String = "",
        url: String = "",
        size: Long,
        hash: String = "",
        var json: String = ""
) : FileContent(name, path, url, size, hash, 13) {

    /**
     * Flag indicating if sticker is animated
     * @return true if sticker is animated
     */
    fun isAnimated() = name.endsWith(".tgs")

    /**
     * Returns local File
     */
    fun localFile(): File {
        // Relative path folder/name under the internal sticker dir, matching the remote layout in
        // urlFile.
        return File(AttachmentStorage.getInstance().internalStickerDir, "$folder/$name")
    }

    /**
     * Returns remote file URL
     */
    fun urlFile(): String {
        // Same folder/name layout as localFile, so each sticker maps to one URL and one local
        // file.
        return "https://stickers.chatapp.example/$folder/$name"
    }

    override fun toString(): String {
        return name + " " + path + " " + json
    }
}
