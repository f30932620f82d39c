/*
 * Emits the content of the message with the given key from messageDao, or "" when the key is empty
 * or no content is found.
 */
package cu.todus.android.ui.rooms.chat

import unnamed.AppContainer
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class MessageContentSubscriber(private val messageKey: String) : SingleOnSubscribe<String> {
    override fun subscribe(it: SingleEmitter<String>) {
        var ret = ""
        if (messageKey.isNotEmpty()) ret = AppContainer.getInstance().messageDao.getMessageAttachments(messageKey)?.message?.content ?: ""
        it.onSuccess(ret)
    }
}
