/*
 * A sticker grid filled from a recent-sticker store instead of a category, reusing the base grid's
 * adapter field. setRecentStickers must run before refreshRecentStickers can have any effect,
 * because the store and the adapter are both set there.
 */
package cu.todus.android.ui.sticker

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import cu.todus.android.R
import unnamed.GridSpacingItemDecoration
import unnamed.OnStickerClickListener
import unnamed.RecentStickerStore
import unnamed.StickerAdapter

class RecentStickerGridView(context: Context): StickerGridView(context) {

    private var recentStickers: RecentStickerStore? = null

    fun setRecentStickers(el: OnStickerClickListener, recentStickers: RecentStickerStore): RecentStickerGridView {
        this.recentStickers = recentStickers
        layoutManager = GridLayoutManager(context, 3)
        // The adapter gets a new mutable list copied from the store, so later store changes appear
        // only through refreshRecentStickers.
        stickerAdapter = StickerAdapter(context, recentStickers.recentSticker.toMutableList(), el)
        setAdapter(stickerAdapter)
        addItemDecoration(GridSpacingItemDecoration(context, R.dimen.grid_spacing))
        return this
    }

    fun refreshRecentStickers() {
        // Before setRecentStickers both fields are null and this does nothing; afterwards it
        // passes the store's current list to the adapter.
        stickerAdapter?.replaceStickers(recentStickers?.recentSticker ?: ArrayList())
    }
}
