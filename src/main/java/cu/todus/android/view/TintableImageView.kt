package cu.todus.android.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import cu.todus.android.R

/**
 * An image whose colour follows its state (app:tint as a colour state list): disabled it greys out with the text
 * beside it.
 */
class TintableImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attrs, defStyle) {

    private val stateTint: ColorStateList? =
        context.obtainStyledAttributes(attrs, R.styleable.TintableImageView, defStyle, 0).run {
            try { getColorStateList(R.styleable.TintableImageView_tint) } finally { recycle() }
        }

    init {
        applyTint()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        applyTint()
    }

    private fun applyTint() {
        val tint = stateTint ?: return
        setColorFilter(tint.getColorForState(drawableState, tint.defaultColor))
    }
}
