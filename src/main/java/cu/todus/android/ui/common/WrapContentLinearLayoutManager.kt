package cu.todus.android.ui.common

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/**
 * LinearLayoutManager for lists whose paged data can change under a running layout: the RecyclerView's
 * "Inconsistency detected" IndexOutOfBoundsException is logged and that layout pass skipped instead of crashing;
 * the next pass lays out the new data.
 */
open class WrapContentLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Timber.tag("WrapContentLinearLayoutManager").e(e)
        }
    }

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
