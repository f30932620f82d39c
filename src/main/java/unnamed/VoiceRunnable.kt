/*
 * Transaction body built by VoiceSubscribe: sends the message to the subscriber's jid, inserts the
 * attachment row, then registers the attachment with the session's attachmentManager.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message

class VoiceRunnable(
        private val subscribe: VoiceSubscribe,
        private val message: Message,
        private val attachment: Attachment
) : Runnable {

    override fun run() {

        subscribe.clientSession.sendMessage(subscribe.jid, message)

        AppContainer.instance.attachmentDao.insert(attachment)

        subscribe.clientSession.attachmentManager.addAttachment(attachment)
    }
}
