/*
 * Paints rows of dots in the primary colour across its bounds, recomputing the spacing on every
 * draw from the current bounds; setAlpha and setColorFilter change the single paint that all dots
 * share.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import cu.todus.android.R

/** A header's background pattern: rows of dots in the primary colour, [kind] dots across the smaller side. */
class PatternDrawable(context: Context, private val kind: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.c_primary) }

    override fun draw(canvas: Canvas) {
        // Bounds 200x100 with kind 4 give step 25, dots at 12.5, 37.5, ... and radius 6.25; a kind
        // below 1 counts as 1.
        val step = minOf(bounds.width(), bounds.height()).toFloat() / kind.coerceAtLeast(1)
        // Empty bounds give step 0, which would never advance the loops.
        if (step <= 0f) return
        var y = bounds.top + step / 2
        while (y < bounds.bottom) {
            var x = bounds.left + step / 2
            while (x < bounds.right) {
                canvas.drawCircle(x, y, step / 4, paint)
                x += step
            }
            y += step
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
