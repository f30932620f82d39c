/*
 * Handles taps on a video row's menu button. The delegate's popup menu opens only while the
 * attachment's state is 5.
 */
package unnamed

import android.view.View
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.pojo.MessageItemListView

internal class VideoMenuClickListener(
    private val attachment: Attachment,
    private val delegate: VideoMessageDelegate,
    private val viewHolder: IncomingVideoViewHolder,
    items: PagedList<MessageItemListView>,
    position: Int,
    holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (attachment.state == 5) {
            // Whichever popup item is chosen, the attachment is saved, and the click is reported
            // as handled.
            delegate.showPopupMenu(viewHolder.menuButton) {
                delegate.listener.onSaveClick(attachment)
                true
            }
        }
    }
}
