package unnamed

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Told which row of the message list was swiped (to answer it). */
interface SwipeListener {
    fun onSwiped(position: Int)
}

/**
 * Swipe a message to reply to it: a row swiped to the side is reported to the listener and slides back into place
 * (the message stays in the list). Rows without a message bubble (a group's changes, placeholders) don't swipe.
 */
class SwipeToReplyCallback(context: Context, private val listener: SwipeListener) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START or ItemTouchHelper.END) {

    private val swipeWidth = DensityUtils.dpToPx(context, 64f).toFloat()

    private var list: RecyclerView? = null

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        list = recyclerView
        return if (viewHolder is MessageViewHolder2 || viewHolder is MessageViewHolder3) super.getSwipeDirs(recyclerView, viewHolder) else 0
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = swipeWidth / maxOf(viewHolder.itemView.width.toFloat(), 1f)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return
        listener.onSwiped(position)
        // the row comes back: the swipe only marks the message to answer
        list?.adapter?.notifyItemChanged(position)
    }
}
