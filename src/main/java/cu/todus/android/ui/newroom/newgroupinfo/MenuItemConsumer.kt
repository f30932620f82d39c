/*
 * Toolbar menu-click listener that reports every click as handled and does nothing else.
 */
package cu.todus.android.ui.newroom.newgroupinfo

import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

object MenuItemConsumer : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return true
    }
}
