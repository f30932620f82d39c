package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Wraps a list's adapter with an optional header row before its items and an optional footer row after them (also
 * called HeaderWrapperAdapter: in the chat's reversed list the footer is the banner at the top). The wrapped
 * adapter's changes reach the list at the positions they have here.
 */
@Suppress("UNCHECKED_CAST")
class HeaderFooterAdapter(private val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var headerView: View? = null
        private set
    var footerView: View? = null
        private set

    private val offset get() = if (headerView != null) 1 else 0

    init {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyItemRangeChanged(positionStart + offset, itemCount)
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
                notifyItemRangeChanged(positionStart + offset, itemCount, payload)
            // the first rows of an empty list: laid out again from its start, not kept beside the header or footer row
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
                if (adapter.itemCount == itemCount) notifyDataSetChanged() else notifyItemRangeInserted(positionStart + offset, itemCount)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyItemRangeRemoved(positionStart + offset, itemCount)
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                for (i in 0 until itemCount) notifyItemMoved(fromPosition + offset + i, toPosition + offset + i)
            }
        })
    }

    fun setHeader(view: View) {
        val had = headerView != null
        headerView = view
        if (had) notifyItemChanged(0) else notifyItemInserted(0)
    }

    fun setFooter(view: View) {
        val had = footerView != null
        footerView = view
        val position = offset + adapter.itemCount
        if (had) notifyItemChanged(position) else notifyItemInserted(position)
    }

    override fun getItemCount(): Int = offset + adapter.itemCount + if (footerView != null) 1 else 0

    override fun getItemViewType(position: Int): Int = when {
        headerView != null && position == 0 -> HEADER
        footerView != null && position == itemCount - 1 -> FOOTER
        else -> adapter.getItemViewType(position - offset)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        HEADER -> Holder(wrap(parent, headerView!!))
        FOOTER -> Holder(wrap(parent, footerView!!))
        else -> adapter.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is Holder) return
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, position - offset)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder !is Holder) (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder !is Holder) (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onViewDetachedFromWindow(holder)
    }

    /** The header or footer view in a frame of its own, so it can be re-bound to a new list after a rotation. */
    private fun wrap(parent: ViewGroup, view: View): View {
        (view.parent as? ViewGroup)?.removeView(view)
        return FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(view)
        }
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val HEADER = Int.MIN_VALUE
        private const val FOOTER = Int.MIN_VALUE + 1
    }
}
