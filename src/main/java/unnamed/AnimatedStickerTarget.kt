package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Shows a sticker in an image view. An animated one (an AnimatedStickerDrawable, a LottieDrawable) repeats
 * repeatCount more times and starts at once when autoPlay is set (otherwise a tap starts it).
 */
class AnimatedStickerTarget @JvmOverloads constructor(
    view: ImageView,
    private val autoPlay: Boolean = true,
    private val repeatCount: Int = 0
) : CustomViewTarget<ImageView, Drawable>(view) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        if (resource is LottieDrawable) resource.repeatCount = repeatCount
        view.setImageDrawable(resource)
        if (autoPlay && resource is LottieDrawable) resource.playAnimation()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.setImageDrawable(errorDrawable)
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        (view.drawable as? LottieDrawable)?.stop()
        view.setImageDrawable(placeholder)
    }
}
