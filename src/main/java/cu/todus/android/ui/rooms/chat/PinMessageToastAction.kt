/*
 * Shows the invalid room password message as a long toast, using the context held by AppContainer
 * rather than a caller's context.
 */
package cu.todus.android.ui.rooms.chat

import android.widget.Toast
import cu.todus.android.R
import unnamed.AppContainer

class PinMessageToastAction {
    operator fun invoke() {
        val context = AppContainer.getInstance().context
        Toast.makeText(
            context,
            context.resources.getString(R.string.invalid_room_password),
            Toast.LENGTH_LONG
        )
            .show()
    }
}
