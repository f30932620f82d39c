/*
 * Transaction body built by StickerSubscribe: sends the message through that subscriber's session
 * to its jid, then inserts the attachment row.
 */
package unnamed

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.Message

class StickerRunnable(
        private val subscribe: StickerSubscribe,
        private val message: Message,
        private val attachment: Attachment
) : Runnable {

    override fun run() {


        subscribe.clientSession.sendMessage(subscribe.jid, message)

        AppContainer.instance.attachmentDao.insert(attachment)
    }
}
