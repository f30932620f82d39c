/*
 * Click handler that pops the back stack of the navigation controller it finds through the stored
 * toolbar.
 */
package cu.todus.android.ui.rooms.info.channel

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController

class NavigateBackClickListener (toolbar: Toolbar) : View.OnClickListener {
    private val toolbar: Toolbar = toolbar
    override fun onClick(v: View) {
        toolbar.findNavController().popBackStack()
    }
}
