/*
 * Animates a LinearLayout in and out: hide() squeezes it horizontally toward its right edge while
 * fading it, then marks it gone; show() makes it visible and plays the reverse. Both do nothing
 * while the layout is disabled or already in the target state.
 */
package cu.todus.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/** A row that shrinks away (hide) and grows back (show), as the attach controls beside the chat editor do. */
class HidingLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    fun hide() {
        if (!isEnabled || visibility == View.GONE) return
        val animation = AnimationSet(true).apply {
            // Width goes from full to half with the pivot at the right edge and mid-height, so the
            // row shrinks toward its right side; height is unchanged.
            addAnimation(ScaleAnimation(1f, 0.5f, 1f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f))
            addAnimation(AlphaAnimation(1f, 0f))
            duration = 100
            interpolator = FastOutSlowInInterpolator()
        }
        clearAnimation()
        startAnimation(animation)
        visibility = View.GONE
    }

    fun show() {
        if (!isEnabled || visibility == View.VISIBLE) return
        // Made visible before the animation starts, otherwise nothing would be drawn.
        visibility = View.VISIBLE
        val animation = AnimationSet(true).apply {
            addAnimation(ScaleAnimation(0.5f, 1f, 1f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f))
            addAnimation(AlphaAnimation(0f, 1f))
            duration = 100
            interpolator = FastOutSlowInInterpolator()
        }
        clearAnimation()
        startAnimation(animation)
    }
}
