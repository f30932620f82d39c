/*
 * Handles taps on a video row's play button by passing the path captured at bind time to the
 * delegate listener's onVideoClick.
 */
package unnamed

import android.view.View
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.db.pojo.MessageItemListView

internal class VideoPlayClickListener(
    private val path: String,
    private val delegate: VideoMessageDelegate,
    viewHolder: IncomingVideoViewHolder,
    items: PagedList<MessageItemListView>,
    position: Int,
    holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        delegate.listener.onVideoClick(path)
    }
}
