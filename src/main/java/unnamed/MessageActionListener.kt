package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.User
import cu.todus.android.db.pojo.MessageItemListView

/**
 * What the chat's message list reports to its screen (the chat's item listener, also called ChatItemListener):
 * taps on rows and attachments, transfer toggles, mentions, senders, replies, and each row bound while a transfer
 * of its message is in progress.
 */
interface MessageActionListener {
    /** Start (or restart) fetching an attachment's file, also when its local copy is gone. */
    fun onDownloadClick(attachment: Attachment)

    /** Stop an attachment's transfer (download or upload). */
    fun onCancelClick(attachment: Attachment)

    /** A tap on an attachment that opens it (image, contact, event, location, pay charge). */
    fun onAttachmentClick(attachment: Attachment, position: Int)

    /** A tap on a reply's quote: the quoted message. */
    fun onReplyClick(item: MessageItemListView)

    fun onRetryClick(attachment: Attachment)

    /** Start (or resume) sending an own attachment. */
    fun onUploadClick(attachment: Attachment)

    /** The attachment menu's action: keep a copy of the file on the device. */
    fun onSaveClick(attachment: Attachment)

    /** A tap on a mention: the user id. */
    fun onMentionClick(user: String)

    /** A row was bound while a transfer of its message is in progress (its progress goes to this holder). */
    fun onHolderBound(holder: RecyclerView.ViewHolder, messageId: String)

    fun onResendClick(messageItemListView: MessageItemListView)

    /** A tap on a sender's name. */
    fun onUserClick(user: User)

    fun onExportClick(first: Attachment)

    /** Play a video file (its path). */
    fun onVideoClick(uri: String)

    fun onItemClick(item: MessageItemListView, position: Int, v: View)

    fun onItemLongClick(item: MessageItemListView, position: Int)

    /** An incoming message without payload bound before it was read (state below 3); a screen may mark it. */
    fun onPendingMessage(item: MessageItemListView) {}
}
