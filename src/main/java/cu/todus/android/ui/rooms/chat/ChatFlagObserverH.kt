/*
 * A shared Boolean observer that ignores every value it receives, whether null or not.
 */
package cu.todus.android.ui.rooms.chat

import androidx.lifecycle.Observer

class ChatFlagObserverH : Observer<Boolean> {
    companion object {
        val instance =ChatFlagObserverH()
    }

    override fun onChanged(b: Boolean?) {
        b ?: return
    }
}
