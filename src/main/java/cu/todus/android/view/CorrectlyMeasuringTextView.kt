package cu.todus.android.view

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

/**
 * A text view whose width is that of its widest line: a wrapped text doesn't keep the whole width it was offered
 * (a hint bubble fits its text).
 */
class CorrectlyMeasuringTextView(context: Context) : AppCompatTextView(context) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layout = layout ?: return
        if (layout.lineCount <= 1) return
        val widest = (0 until layout.lineCount).maxOf { layout.getLineWidth(it) }
        setMeasuredDimension(ceil(widest).toInt() + compoundPaddingLeft + compoundPaddingRight, measuredHeight)
    }
}
