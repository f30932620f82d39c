/*
 * Feeds a ViewPager the sticker panel's pages: position 0 is the recent-sticker grid, and position
 * n shows pack category n - 1 from a list copied at construction. The recent grid is held only
 * while its page exists, so refreshRecent does nothing otherwise.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import cu.todus.android.ui.sticker.RecentStickerGridView
import cu.todus.android.ui.sticker.StickerGridView

/** The sticker panel's pages: the recent stickers first, then one grid per installed pack. */
class StickerPagerAdapter(
    private val listener: OnStickerClickListener,
    private val recentSticker: RecentStickerStore
) : PagerAdapter() {
    private var recentGrid: RecentStickerGridView? = null
    /**
     * Copied once, so categories added later show up only in a new adapter.
     */
    private val categories = StickerManager.getStickerCategories().toList()

    /**
     * The extra page is the recent grid; with no packs the count is 1.
     */
    override fun getCount(): Int = categories.size + 1

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = if (position == 0) {
            RecentStickerGridView(container.context).setRecentStickers(listener, recentSticker).also { recentGrid = it }
        } else {
            StickerGridView(container.context).setCategory(listener, categories[position - 1])
        }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
        if (position == 0) recentGrid = null
    }

    /**
     * instantiateItem returns the page view itself as its key.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    fun recentStickerCount(): Int = recentSticker.recentSticker.size

    /** The recent page shows the store's list again. */
    fun refreshRecent() {
        recentGrid?.refreshRecentStickers()
    }
}
