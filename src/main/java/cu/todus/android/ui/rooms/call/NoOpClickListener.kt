/*
 * Click listener singleton that ignores every click, including one with a null view.
 */
package cu.todus.android.ui.rooms.call

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View?) {}
}
