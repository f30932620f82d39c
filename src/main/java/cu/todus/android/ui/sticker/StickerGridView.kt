/*
 * A RecyclerView that lays out one sticker category as a three-column grid. setCategory builds the
 * adapter and the spacing decoration and returns the view for chaining. The recent-sticker
 * subclass shares the adapter field.
 */
package cu.todus.android.ui.sticker

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import unnamed.GridSpacingItemDecoration
import unnamed.OnStickerClickListener
import unnamed.StickerAdapter
import unnamed.StickerCategory

open class StickerGridView(context: Context): RecyclerView(context) {
    var stickerAdapter: StickerAdapter? = null

    init{
        // With padding clipping off, items can scroll through the padding area instead of being
        // cut at its edge.
        clipToPadding = false
        isVerticalScrollBarEnabled = false
    }

    fun setCategory(el: OnStickerClickListener, category: StickerCategory): StickerGridView {
        layoutManager = GridLayoutManager(context, 3)
        // The adapter works on a new mutable list copied from the category's stickers.
        stickerAdapter = StickerAdapter(context, category.stickers.toMutableList(), el)
        setAdapter(stickerAdapter)
        val dimen = R.dimen.grid_spacing
        addItemDecoration(GridSpacingItemDecoration(context, dimen))
        return this
    }
}
