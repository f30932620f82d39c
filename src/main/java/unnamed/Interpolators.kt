package unnamed

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

/** The animations' curves. */
object Interpolators {
    /** Material's standard curve: quick start, slow end. */
    val STANDARD: Interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
    val DECELERATE: Interpolator = DecelerateInterpolator()
    val ACCELERATE: Interpolator = AccelerateInterpolator()
}
