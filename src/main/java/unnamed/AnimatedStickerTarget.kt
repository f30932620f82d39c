package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Shows an animated sticker in an image view: the drawable is set, repeats repeatCount more times and starts at once
 * when autoPlay is set (otherwise a tap starts it).
 */
class AnimatedStickerTarget @JvmOverloads constructor(
    view: ImageView,
    private val autoPlay: Boolean = true,
    private val repeatCount: Int = 0
) : CustomViewTarget<ImageView, AnimatedStickerDrawable>(view) {

    override fun onResourceReady(resource: AnimatedStickerDrawable, transition: Transition<in AnimatedStickerDrawable>?) {
        resource.repeatCount = repeatCount
        view.setImageDrawable(resource)
        if (autoPlay) resource.playAnimation()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.setImageDrawable(errorDrawable)
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        (view.drawable as? AnimatedStickerDrawable)?.stop()
        view.setImageDrawable(placeholder)
    }
}
