package unnamed

import com.airbnb.lottie.LottieDrawable

/**
 * An animated (Lottie) sticker as Glide hands it to its target: a LottieDrawable holding the sticker's composition.
 */
class AnimatedStickerDrawable : LottieDrawable() {
    /** The sticker folder its file was read from (StickerDataFetcher sets it). */
    var cachePath: String? = null
}
