package cu.todus.android.view.call

import android.content.Context
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView

/** An image button that is on or off (the call's microphone and speaker toggles); its background follows the state. */
class CheckableImageView(context: Context) : AppCompatImageView(context), Checkable {
    private var checked = false

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        if (this.checked == checked) return
        this.checked = checked
        refreshDrawableState()
    }

    override fun toggle() {
        isChecked = !checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (checked) mergeDrawableStates(state, intArrayOf(android.R.attr.state_checked))
        return state
    }
}
