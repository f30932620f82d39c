/*
 * Runnable that saves the message held by a view under a new id and room, with the owner as
 * sender, state 0 and the current time, then re-links the view's attachments to that id.
 */
package unnamed

import cu.todus.android.db.pojo.MessageAttachmentsView
import java.util.Date
import java.util.UUID

class SaveMessageWithAttachments(
    private val view: MessageAttachmentsView,
    private val id: String,
    private val owner: ClientSession,
    private val roomId: String
) : Runnable {
    override fun run() {
        // The view's message object is changed in place by apply; a null message throws here.
        val msg = view.message!!.apply {
            this.id = this@SaveMessageWithAttachments.id
            this.roomId = this@SaveMessageWithAttachments.roomId
            this.userSender = UserIdentity.encode(owner.owner.credential.username)
            this.state = 0
            this.createAt = Date().time
        }
        owner.sendMessage(roomId, msg)
        // insertAll is skipped entirely when the view has no attachments.
        if (view.attachments.isNotEmpty()) {
            AppContainer.instance.attachmentDao.insertAll(
                view.attachments.map {
                    // Each attachment is mutated in place with a fresh random id, this task's id
                    // as its message, and state 2.
                    it.apply {
                        this.id = UUID.randomUUID().toString()
                        this.msg = this@SaveMessageWithAttachments.id
                        this.state = 2
                    }
                }
            )
        }
    }
}
