package unnamed

import android.view.View

/**
 * What a list does when one of its items is clicked or long-clicked (also called MessageClickHandler).
 */
abstract class MessageActions<T> {
    open fun onItemClick(item: T, position: Int, view: View?) {}

    open fun onItemLongClick(item: T, position: Int) {}
}
