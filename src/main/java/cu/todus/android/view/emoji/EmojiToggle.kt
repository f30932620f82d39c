package cu.todus.android.view.emoji

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import cu.todus.android.R

/** The editor's emoji button: shows the emoji sign, or the keyboard sign while the emoji panel is open. */
class EmojiToggle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageButton(context, attrs, defStyleAttr) {

    init {
        restore()
    }

    /** The panel is shown: the button offers the keyboard. */
    fun reset() {
        setImageResource(R.drawable.ic_keyboard_24)
        contentDescription = context.getString(R.string.input_keyboard)
    }

    /** The panel is gone: the button offers the emoji panel. */
    fun restore() {
        setImageResource(R.drawable.ic_emoji_24)
        contentDescription = context.getString(R.string.input_emoji)
    }
}
