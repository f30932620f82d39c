/*
 * Observes Boolean values and skips nulls; neither the true nor the false branch changes any
 * state.
 */
package cu.todus.android.ui.newroom.newpertoper

import androidx.lifecycle.Observer

object ToggleObserver : Observer<Boolean> {
    override fun onChanged(it: Boolean?) {
        it?.let {
            if (it) {
            } else {
            }
        }
    }
}
