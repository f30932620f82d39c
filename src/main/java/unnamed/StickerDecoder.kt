package unnamed

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource

/**
 * Passes an animated sticker that a model loader already built (StickerModelLoader's data) on as the resource.
 */
class StickerDecoder : ResourceDecoder<Any, AnimatedStickerDrawable> {
    override fun handles(source: Any, options: Options): Boolean = source is AnimatedStickerDrawable

    override fun decode(source: Any, width: Int, height: Int, options: Options): Resource<AnimatedStickerDrawable> =
        SimpleResource(source as AnimatedStickerDrawable)
}
