/*
 * Finishes a pending scroll to the latest messages after MessagesObserver posts it. It jumps near
 * the top of the list, starts the fragment's smooth scroller, hides the loading indicator and
 * clears the shared scrollToLatest flag.
 */
package cu.todus.android.ui.rooms.chat

import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView

import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.ui.common.WrapContentLinearLayoutManager

import unnamed.ViewIds

class ScrollToLatestRunnable(
    private val list: PagedList<MessageItemListView>,
    private val observer: MessagesObserver,
) : Runnable {
    override fun run() {
        val selection = 3
        val recyclerView = observer.fragment.findCachedViewById(ViewIds.messages) as RecyclerView
        (recyclerView.layoutManager as WrapContentLinearLayoutManager).scrollToPosition(if (selection >= list.size) 0 else selection)
        val recyclerView2 = observer.fragment.findCachedViewById(ViewIds.messages) as RecyclerView
        recyclerView2.layoutManager?.startSmoothScroll(observer.fragment.createScroller())
        observer.fragment.loadingDialog.loadingVisible().postValue(false)
        observer.scrollState.scrollToLatest = false
    }
}
