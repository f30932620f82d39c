/*
 * Removes the unread decoration from the messages list five seconds after invoke is called.
 */
package cu.todus.android.ui.rooms.chat

import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecyclerDecorationRemover(private val observer: ChatFragment.MessagesObserver) {
    suspend operator fun CoroutineScope.invoke() {
        // let's wait five seconds before cleaning decoration
        delay(5000)
        // Removal is a child launched on Main in the receiver scope. Cancelling that scope during
        // the delay prevents it, and a missing view skips it.
        launch(Dispatchers.Main) {
            observer.fragment.view?.findViewById<RecyclerView>(R.id.messages)
                ?.removeItemDecoration(observer.fragment.unreadDecorator)
        }
    }
}
