package cu.todus.android.view.text

import android.content.Context
import android.util.AttributeSet
import com.vanniktech.emoji.EmojiTextView

/**
 * A message text whose links and mentions react to taps without the tap also counting as a tap on the message:
 * a span's click calls preventNextClick, and the text's own click that follows is dropped.
 */
open class ClickPreventableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EmojiTextView(context, attrs) {

    private var preventClick = false

    fun preventNextClick() {
        preventClick = true
    }

    override fun performClick(): Boolean {
        if (preventClick) {
            preventClick = false
            return false
        }
        return super.performClick()
    }
}
