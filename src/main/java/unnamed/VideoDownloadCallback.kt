/*
 * Acts as the progress listener for a video attachment. A false flag sends a cancel for the
 * attachment to the delegate's listener, a true flag sends a download request, and it always
 * returns true.
 */
package unnamed

import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.pojo.MessageItemListView

internal class VideoDownloadCallback(
    private val attachment: Attachment,
    private val delegate: VideoMessageDelegate,
    viewHolder: IncomingVideoViewHolder,
    items: PagedList<MessageItemListView>,
    position: Int,
    holder: RecyclerView.ViewHolder
) : (Boolean) -> Boolean {
    override fun invoke(downloading: Boolean): Boolean {
        if (!downloading) delegate.listener.onCancelClick(attachment)
        else delegate.listener.onDownloadClick(attachment)
        return true
    }
}
