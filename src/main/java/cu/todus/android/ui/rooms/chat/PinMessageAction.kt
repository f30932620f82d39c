/*
 * Sends a password for a room through sendReply and tells the user when it is rejected. The view
 * model's loading flag is set before the suspending call and cleared after it.
 */
package cu.todus.android.ui.rooms.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.ClientSession
import unnamed.sendReply

class PinMessageAction (
    private val client: ClientSession,
    private val viewModel: ChatViewModel,
    private val roomId: String,
    private val password: String,
) {
    suspend operator fun invoke() {
        viewModel.getLoadingState().postValue(true)
        val valid = client.sendReply(
            roomId,
            password
        )
        viewModel.getLoadingState().postValue(false)
        if (!valid) {
            // Toasts need the main thread, so the toast is dispatched there whatever thread this
            // coroutine is on.
            GlobalScope.launch(Dispatchers.Main) {
                PinMessageToastAction().invoke()
            }
        }
    }
}
