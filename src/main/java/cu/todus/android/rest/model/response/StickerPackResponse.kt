/*
 * Response giving a sticker pack's key count and its highest key.
 */
package cu.todus.android.rest.model.response

class StickerPackResponse(
    val keyCount: Int,
    val maxKey: Int
)
