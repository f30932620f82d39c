/*
 * Shows a long toast with the file upload string, using the context from AppContainer.
 */
package unnamed

import android.widget.Toast
import cu.todus.android.R

fun showSendMessageToast() {
    val app = AppContainer.getInstance().getContext()
    Toast.makeText(app, app.getString(R.string.file_upload_to_toast), Toast.LENGTH_LONG)
        .show()
}
