package unnamed

import androidx.lifecycle.ViewModel
import cu.todus.android.db.pojo.content.PublicationContent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The publication editor's model: a publication sent to a chat as a publication message (PublicationSubscribe).
 */
class MarkDownViewModel(private val toDusAuth: ToDusAuth) : ViewModel() {

    /** Sends [content] to the chat [roomId]; [onSuccess] runs on the main thread once it is stored for sending. */
    fun sendPublication(roomId: String, content: PublicationContent, replyMsg: String?, onError: (Throwable) -> Unit, onSuccess: () -> Unit) {
        val session = toDusAuth.currentSession() ?: return onError(IllegalStateException("no session"))
        session.sendPublication(roomId, content, replyMsg)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess() }, { onError(it) })
    }
}
