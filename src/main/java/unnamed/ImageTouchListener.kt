package unnamed

import android.view.MotionEvent
import android.view.View
import com.airbnb.lottie.LottieDrawable

class ImageTouchListener(private val holder: StickerAdapter.ImageViewHolder): View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val drawable = holder?.image?.drawable
        // Only a LottieDrawable is acted on: it plays unless it is playing already.
        if (drawable is LottieDrawable) {
            (holder.image.drawable as? LottieDrawable)?.let {
            if (!it.isAnimating()){
                it.playAnimation()
            }
       }
        }
        // Returning false leaves the event unconsumed, so the view's click listener still fires.
        return false
    }
}
