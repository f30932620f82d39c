package unnamed

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

/** Registers StickerModelLoader with Glide (GlideModule): stickers and sticker packs as models. */
class StickerModelLoaderFactory : ModelLoaderFactory<Any, AnimatedStickerDrawable> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Any, AnimatedStickerDrawable> = StickerModelLoader()

    override fun teardown() {}
}
