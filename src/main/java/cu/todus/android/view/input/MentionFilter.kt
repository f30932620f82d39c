package cu.todus.android.view.input

import android.text.Editable
import com.otaliastudios.autocomplete.AutocompleteCallback

/** What the chat editor does with a mention picked in the popup (the popup's callback under the app's names). */
interface MentionFilter<T> : AutocompleteCallback<T> {
    /** Puts [entity] in place of the query; false when there is no query at the cursor. */
    fun onSelect(editable: Editable?, entity: T?): Boolean

    fun onVisibilityChanged(isVisible: Boolean)

    override fun onPopupItemClicked(editable: Editable, item: T): Boolean = onSelect(editable, item)

    override fun onPopupVisibilityChanged(shown: Boolean) = onVisibilityChanged(shown)
}
