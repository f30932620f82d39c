package cu.todus.android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min

/**
 * An icon drawn on a filled circle of a chosen colour (a file's type icon, a setting's colour).
 */
class CircleColorImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    var circleColor: Int
        get() = circlePaint.color
        set(value) {
            circlePaint.color = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val radius = min(width, height) / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius, circlePaint)
        super.onDraw(canvas)
    }
}
