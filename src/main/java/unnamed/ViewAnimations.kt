package unnamed

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/** Fades of the chat input row: a view fades in to VISIBLE, or out to the visibility it should keep afterwards. */
object ViewAnimations {

    fun fadeIn(view: View, duration: Int) {
        if (view.visibility == View.VISIBLE) return
        view.clearAnimation()
        view.visibility = View.VISIBLE
        view.startAnimation(AlphaAnimation(0f, 1f).apply { this.duration = duration.toLong() })
    }

    fun fadeOut(view: View, duration: Int, visibility: Int) {
        if (view.visibility == visibility) return
        view.clearAnimation()
        view.startAnimation(AlphaAnimation(1f, 0f).apply { this.duration = duration.toLong() })
        view.visibility = visibility
    }
}

/** Shows the view and plays [animation] on it. */
fun View.animateIn(animation: Animation) {
    if (visibility == View.VISIBLE) return
    clearAnimation()
    animation.reset()
    animation.startTime = 0
    visibility = View.VISIBLE
    startAnimation(animation)
}

/** Plays [animation] on the view and leaves it with [visibility] (View.GONE = 8, INVISIBLE = 4). */
fun View.animateOut(animation: Animation, visibility: Int) {
    if (this.visibility == visibility) return
    clearAnimation()
    animation.reset()
    animation.startTime = 0
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(a: Animation) {}
        override fun onAnimationRepeat(a: Animation) {}
        override fun onAnimationEnd(a: Animation) {
            this@animateOut.visibility = visibility
        }
    })
    startAnimation(animation)
}
