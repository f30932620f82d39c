/*
 * Sticker pack entry that counts as animated only when flagged and its thumb ends in ".tgs"; the
 * preview URL is built from thumb.
 */
package cu.todus.android.rest.model.response.pojo

data class StickerPack(
    val name: String,
    val title: String,
    val thumb: String,
    val animated: Boolean = true,
    val offset: Int = 0,
    val hasNext: Boolean = true
) {
    fun isAnimated() = animated && thumb.endsWith(".tgs")
    fun previewFile() = thumb
    fun previewFileUrl() = "https://stickers.messenger.example/${previewFile()}"
}
