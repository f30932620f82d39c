package unnamed

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu

/**
 * A popup menu's item listener from a function.
 */
class MenuClickListener(private val listener: (MenuItem) -> Boolean) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean = listener(item)
}
