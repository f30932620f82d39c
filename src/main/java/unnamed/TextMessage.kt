package unnamed

import android.graphics.Bitmap
import cu.todus.android.notifications.persistence.entity.Heritage

/**
 * One entry of a chat notification: which room it belongs to (heritage), its title (the room or sender
 * name), text and time.
 */
open class NotificationMessage(
    val heritage: Heritage,
    val title: String?,
    val body: String,
    val timestamp: Long
) {
    /** The room's picture (the notification's large icon and bubble icon). */
    open val picture: Bitmap? get() = null
}

/** An entry that stands for several messages at once. */
open class CountedMessage(heritage: Heritage, title: String?, body: String, timestamp: Long, val count: Int) :
    NotificationMessage(heritage, title, body, timestamp)

/**
 * A received chat message as notified: senderName is null for the user's own message, alert is set
 * when the message mentions or answers the user (it then alerts even in a muted room), canReply when
 * the notification offers a reply (not in channels).
 */
class TextMessage(
    heritage: Heritage,
    val roomId: String,
    title: String?,
    val senderName: String?,
    override val picture: Bitmap,
    val senderPicture: Bitmap,
    val msgId: String,
    body: String,
    timestamp: Long,
    private val alert: Boolean,
    private val reply: Boolean
) : NotificationMessage(heritage, title, body, timestamp) {
    fun shouldAlert(): Boolean = alert

    fun canReply(): Boolean = reply
}
