package unnamed

import com.airbnb.lottie.LottieDrawable

/**
 * An animated (Lottie) sticker as Glide hands it to its target: a LottieDrawable holding the sticker's composition.
 */
class AnimatedStickerDrawable : LottieDrawable()
