package cu.todus.android.view.input

import android.content.res.ColorStateList
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Marks a mention in message text: the mentioned user's id and the colour it is drawn in. The message's mention
 * entities are read from these spans; clickable spans react to a tap (subclasses say what it does).
 */
open class MentionSpan(val userId: String, private val textColor: ColorStateList?, private val clickable: Boolean) : ClickableSpan() {

    fun uid(): String = userId

    override fun onClick(widget: View) {
    }

    override fun updateDrawState(ds: TextPaint) {
        textColor?.let { ds.color = it.getColorForState(ds.drawableState, it.defaultColor) }
        ds.isUnderlineText = false
    }

    fun isClickable(): Boolean = clickable
}
