/*
 * Hands each non-null page of messages to the chat adapter, then positions the list. A pending
 * jump to the latest messages is deferred to ScrollToLatestRunnable, which clears the shared
 * ScrollState flag. Otherwise the list jumps near the stored uid's position and the fragment is
 * marked as scrolled to bottom, so later updates return early.
 */
package cu.todus.android.ui.rooms.chat

import android.os.Handler
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView

import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.ui.common.WrapContentLinearLayoutManager

import kotlinx.coroutines.launch

import unnamed.AppScope
import unnamed.ScrollState
import unnamed.ViewIds

/**
 * Handles observing the list of messages to decide how to position the list
 */
class MessagesObserver(
    val fragment: ChatFragment,
    val scrollState: ScrollState,
) : Observer<PagedList<MessageItemListView>?> {
    override fun onChanged(list: PagedList<MessageItemListView>?) {
        if (list != null) {
            fragment.chatAdapter.submitList(list)
            var selection = fragment.viewModel.positionOf(fragment.chatParams.uid)
            // When positionOf returns 0, the top item decoration is removed in a coroutine on
            // AppScope.
            if (selection == 0) {
                AppScope.launch {
                    fragment.removeTopItemDecoration()
                }
            }
            // Nothing to reposition once scrolled to the bottom, unless a scroll to the latest is pending
            if (fragment.hasScrolledToBottom() && !scrollState.scrollToLatest) {
                return
            }
            if (scrollState.scrollToLatest) {
                // Runs 50 ms later on the calling thread's Looper.
                Handler().postDelayed(
                    ScrollToLatestRunnable(list, this),
                    50,
                )
            } else {
                // Backs off two rows, clamped at 0: position 5 scrolls to 3, and position 1
                // scrolls to 0.
                selection -= 2
                if (selection <= 0) selection = 0
                val recyclerView = fragment.findCachedViewById(ViewIds.messages) as RecyclerView
                (recyclerView.layoutManager as WrapContentLinearLayoutManager).scrollToPosition(selection)
                fragment.setScrolledToBottom(true)
            }
        }
    }
}
