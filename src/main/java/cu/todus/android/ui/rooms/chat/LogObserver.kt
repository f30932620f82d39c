/*
 * An Observer that prints each emitted string to standard output.
 */
package cu.todus.android.ui.rooms.chat

import androidx.lifecycle.Observer

object LogObserver : Observer<String> {
    override fun onChanged(it: String) {
        print(it)
    }
}
