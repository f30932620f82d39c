/*
 * Builds FrameLayout and LinearLayout parameters from dp values. size() turns each width or height
 * into pixels unless it is negative, so layout constants pass through. Margins go straight through
 * dp() and are scaled as they are, sign included.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * Layout parameters for views built in code: sizes and margins in dp, except MATCH_PARENT (-1) and WRAP_CONTENT (-2),
 * which stay as they are.
 */
object LayoutHelper {
    private fun dp(context: Context, dp: Float): Int = DensityUtils.dpToPx(context, dp)

    /**
     * Any negative value is passed through unscaled, not only -1 and -2, so a height of -5f stays
     * -5 while 48f becomes 48dp in pixels.
     */
    private fun size(context: Context, dp: Float): Int = if (dp < 0) dp.toInt() else dp(context, dp)

    fun frameParams(
        context: Context, width: Int, height: Float, gravity: Int, left: Float, top: Float, right: Float, bottom: Float
    ) = FrameLayout.LayoutParams(size(context, width.toFloat()), size(context, height), gravity).apply {
        setMargins(dp(context, left), dp(context, top), dp(context, right), dp(context, bottom))
    }

    /**
     * Width, height and gravity only; unlike frameParams, no margins are set.
     */
    fun frameParamsBottom(context: Context, width: Int, height: Int, gravity: Int) =
        FrameLayout.LayoutParams(size(context, width.toFloat()), size(context, height.toFloat()), gravity)

    fun squareParams(context: Context, width: Int, height: Float) =
        FrameLayout.LayoutParams(size(context, width.toFloat()), size(context, height))

    fun weightedParams(context: Context, width: Int, height: Int, weight: Float) =
        LinearLayout.LayoutParams(size(context, width.toFloat()), size(context, height.toFloat()), weight)

    fun swipeParams(context: Context, width: Int, height: Int, weight: Float, left: Int, top: Int, right: Int, bottom: Int) =
        // a negative margin lets the track run under its neighbour's button
        weightedParams(context, width, height, weight).apply {
            // Margins skip size(), so a margin of -8 becomes -8dp in pixels instead of being
            // passed through like a layout constant.
            setMargins(dp(context, left.toFloat()), dp(context, top.toFloat()), dp(context, right.toFloat()), dp(context, bottom.toFloat()))
        }
}
