/*
 * Lets Glide turn a .tgs file into an AnimatedStickerDrawable. handles accepts only existing
 * regular files with that extension, and decode then unzips the file, parses the Lottie JSON on
 * the calling thread and wraps the composition in a drawable resource.
 */
package unnamed

import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import java.io.File
import java.io.FileInputStream
import java.util.zip.GZIPInputStream

/**
 * Decodes an animated sticker file (.tgs: gzip-compressed Lottie JSON) into an AnimatedStickerDrawable.
 */
class FileStickerDecoder : ResourceDecoder<File, AnimatedStickerDrawable> {
    override fun handles(source: File, options: Options): Boolean = source.extension == "tgs" && source.isFile

    override fun decode(source: File, width: Int, height: Int, options: Options): Resource<AnimatedStickerDrawable>? {
        val result = GZIPInputStream(FileInputStream(source)).use {
            // The absolute path is passed as Lottie's cache key, so parsing the same file again
            // can reuse the stored composition.
            LottieCompositionFactory.fromJsonInputStreamSync(it, source.absolutePath)
        }
        // A failed parse leaves value null, and returning null tells Glide this decoder produced
        // nothing.
        val composition = result.value ?: return null
        return SimpleResource(AnimatedStickerDrawable().apply { setComposition(composition) })
    }
}
