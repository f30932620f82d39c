package unnamed

import android.content.Context
import kotlin.math.roundToInt

/**
 * Density-independent sizes to pixels (one helper; also called DisplayUtils, DimensUtil, ScreenUtils).
 */
object DensityUtils {

    /** dp to whole pixels for the context's screen density, rounded (8dp at density 2.625 gives 21). */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    /** An emoji-only message's emoji size (EmojiContent.size, in dp) in pixels. */
    @JvmStatic
    fun scaleEmojiSize(context: Context, size: Int): Int = dpToPx(context, size.toFloat())
}
