/*
 * Completes a mention being typed: the partial text is replaced with the chosen entity's
 * replacement text, and a clickable span in the theme's chatTextAccent colour is attached.
 * onVisibilityChanged ignores its argument.
 */
package cu.todus.android.ui.rooms.chat

import android.content.res.ColorStateList
import android.content.res.Resources
import android.text.Editable
import android.text.Spanned
import android.util.TypedValue
import cu.todus.android.R
import cu.todus.android.utils.MentionUtils
import cu.todus.android.view.input.Mention
import cu.todus.android.view.input.MentionFilter

class MentionInputFilter(
    val fragment: ChatFragment,
    private val theme: Resources.Theme,
    private val typedValue: TypedValue
) : MentionFilter<Mention> {
    override fun onSelect(editable: Editable?, entity: Mention?): Boolean {
        // Without a mention range, the method returns false and leaves the text untouched.
        val range = MentionUtils.findMentionRange(editable) ?: return false
        val start = range[0]
        val end = range[1]
        if (entity != null) {
            val text = entity.replacementText()
            editable?.replace(start, end, text)
            // resolveAttribute writes into the shared typedValue field, overwriting it on every
            // selection.
            theme.resolveAttribute(R.attr.chatTextAccent, typedValue, true)
            ColorStateList.valueOf(typedValue.data).also {
                val span = MentionClickableSpan(it, entity.uid(), it, false, this@MentionInputFilter, entity, editable, start, end)
                // The span starts one character before the range. For example, range [5, 8] with a
                // replacement of length 6 replaces characters 5 to 8 and spans 4 to 11.
                editable?.setSpan(
                    span,
                    start - 1,
                    start + text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // true is returned whenever a range was found, even if entity was null and nothing was
        // replaced.
        return true
    }

    override fun onVisibilityChanged(isVisible: Boolean) {

    }


}
