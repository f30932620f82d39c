/*
 * Shows one camera Option as a vertical row: a divider, a label and a spinner of values. setOption
 * must come first, because applyOptions returns without it. applyOptions then fills the spinner
 * with the values the CameraView offers and selects the one in use. When the user picks a value,
 * the listener is asked to apply it. If it refuses, the spinner goes back to the value in use.
 * `selected` holds that value's index, or -1 when the value in use is not among those offered.
 */
package cu.todus.android.ui.camera

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.CameraView
import unnamed.Option

/** One camera setting in the camera screen's controls: its name and a list of the values the camera takes. */
class OptionView<T>(context: Context) : LinearLayout(context), AdapterView.OnItemSelectedListener {

    interface OptionChangeListener {
        /**
         * Returns true when the value was applied. On false, the spinner is put back on the value
         * in use.
         */
        fun <T> onOptionChanged(option: Option<T>, value: T, optionNameStr: String): Boolean
    }

    private val label = TextView(context)
    private val spinner = Spinner(context)
    private val divider = View(context)
    private var values: List<T> = emptyList()
    private var option: Option<T>? = null
    private var listener: OptionChangeListener? = null
    private var selected = -1

    init {
        orientation = VERTICAL
        // The divider spans the full width and is 1 pixel high.
        addView(divider, LayoutParams.MATCH_PARENT, 1)
        addView(label)
        addView(spinner)
        spinner.onItemSelectedListener = this
    }

    fun setOption(option: Option<T>, listener: OptionChangeListener) {
        this.option = option
        this.listener = listener
        label.text = option.label
    }

    fun setHasDivider(hasDivider: Boolean) {
        divider.visibility = if (hasDivider) View.VISIBLE else View.GONE
    }

    /** Lists the values this camera offers, the current one selected. */
    fun applyOptions(view: CameraView, options: CameraOptions) {
        val option = option ?: return
        values = option.getAll(view, options).toList()
        // indexOf gives -1 when the current value is not offered. Then no selection is made, and
        // the spinner shows its first item.
        selected = values.indexOf(option.get(view))
        spinner.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, values.map { it.toString() })
        // The callback that follows this programmatic selection carries an index equal to
        // `selected`, so onItemSelected ignores it.
        if (selected >= 0) spinner.setSelection(selected, false)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Ignores echoes of setSelection and re-picks of the same item. Example: values [A, B, C]
        // with selected 1, and the user picks 2. A refusal resets the spinner to 1, and that
        // callback stops here.
        if (position == selected) return
        val option = option ?: return
        // a change the screen refuses puts the list back on the value in use
        if (listener?.onOptionChanged(option, values[position], values[position].toString()) == true) selected = position
        else if (selected >= 0) spinner.setSelection(selected, false)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
