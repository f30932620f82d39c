/*
 * Shows a long toast with the forward_message string, using the context held by AppHolder.
 */
package unnamed

import android.widget.Toast

class ShowForwardedToast {
    suspend fun show() {
        AppHolder.instance.context.run {
            Toast.makeText(this, this.getString(R.string.forward_message), Toast.LENGTH_LONG)
                .show()
        }
    }
}
