package unnamed

import android.content.Context
import android.util.TypedValue

/**
 * Turns density-independent sizes into pixels of this screen (also called DisplayUtils, DimensUtil).
 */
object DensityUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
