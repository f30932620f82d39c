/*
 * A single-line search field that starts gone and reports to two optional listeners: a
 * QueryTextListener for each text change and each submit, and a SearchViewListener for opening and
 * closing. showSearch() reveals and focuses the field; closeSearch() empties it, hides it and
 * reports the close. Whether it is open is read from its visibility.
 */
package cu.todus.android.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout

/**
 * A search field over the toolbar: hidden until showSearch(), it tells its listener each change of the
 * query and its submission (the keyboard's search key).
 */
class MaterialSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface QueryTextListener {
        fun onQueryTextSubmit(query: String): Boolean
        fun onQueryTextChange(newText: String): Boolean
    }

    private val input = EditText(context).apply {
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_SEARCH
    }
    /** Told when the field opens and closes. */
    interface SearchViewListener {
        fun onSearchViewShown()
        fun onSearchViewClosed()
    }

    private var listener: QueryTextListener? = null
    private var searchViewListener: SearchViewListener? = null

    init {
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        visibility = View.GONE
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Fires after every edit, including the emptying done by closeSearch(); a null
                // text is reported as an empty string.
                listener?.onQueryTextChange(s?.toString() ?: "")
            }
        })
        input.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                // The search action or an Enter key submits the current text; the listener's
                // result says whether the action was consumed, and with no listener it isn't.
                listener?.onQueryTextSubmit(input.text.toString()) ?: false
            } else false
        }
    }

    fun setOnQueryTextListener(listener: QueryTextListener) {
        this.listener = listener
    }

    fun setSearchViewListener(listener: SearchViewListener) {
        searchViewListener = listener
    }

    fun showSearch() {
        visibility = View.VISIBLE
        input.requestFocus()
        searchViewListener?.onSearchViewShown()
    }

    fun isSearchOpen(): Boolean = visibility == View.VISIBLE

    /** Hides the field; an open query is emptied (the listener hears the change). */
    fun closeSearch() {
        // Cleared while still shown, so the query listener hears an empty query before the close
        // is reported.
        input.setText("")
        visibility = View.GONE
        searchViewListener?.onSearchViewClosed()
    }
}
