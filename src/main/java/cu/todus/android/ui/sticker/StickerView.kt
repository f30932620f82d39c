/*
 * Builds the sticker picker panel: a pager of sticker pages with a tab row above it, where the
 * first tab holds recent stickers and there is one tab per installed pack. Colors passed as 0 fall
 * back to theme attributes. The tabs and the pager adapter are rebuilt in onChanged, which is
 * registered with StickerManager while the view is attached and is also called after recents are
 * cleared. Tab taps move the pager, and onPageSelected moves the tab highlight and scrolls the tab
 * row. Long presses open dialogs to remove a pack or clear recents.
 */
package cu.todus.android.ui.sticker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import cu.todus.android.R
import java.util.concurrent.TimeUnit
import unnamed.AnimatedStickerTarget
import unnamed.DensityUtils
import unnamed.DialogHelper
import cu.todus.android.glide.GlideApp
import unnamed.Logger
import unnamed.OnStickerClickListener
import unnamed.RecentStickerStore
import unnamed.StickerCategory
import unnamed.StickerManager
import unnamed.StickerPagerAdapter
import unnamed.ThemeColors

@SuppressLint("ViewConstructor")
class StickerView @JvmOverloads constructor(
    context: Context,
    private val onStickerClickListener: OnStickerClickListener,
    private val recentSticker: RecentStickerStore,
    @ColorInt backgroundColor: Int,
    @ColorInt iconColor: Int,
    @ColorInt dividerColor: Int,
    pageTransformer: ViewPager.PageTransformer?
) : LinearLayout(context), ViewPager.OnPageChangeListener,
    StickerManager.ChangeListener {

    private var pagerAdapter: StickerPagerAdapter? = null
    /**
     * Index of the highlighted tab. It stays at -1 until the first page is selected, so the first
     * onPageSelected call always runs.
     */
    private var selectedPosition = -1
    /**
     * Slot 0 holds the recent tab and slot i+1 the tab for category i, so the array is one longer
     * than the category list.
     */
    private var tabViews: Array<View?>

    @ColorInt
    private val iconColor: Int

    init {
        inflate(context, R.layout.sticker_view, this)
        orientation = VERTICAL
        setBackgroundColor(
            if (backgroundColor == 0) ThemeColors.resolveColor(
                context,
                R.attr.sticker_imageview_background,
                R.color.desktop_rail
            ) else backgroundColor
        )
        // A value of 0 means no color was given; since 0 is transparent black, a transparent icon
        // color cannot be passed explicitly.
        this.iconColor = if (iconColor == 0) ThemeColors.resolveColor(
            context,
            R.attr.sticker_imageview_color,
            R.color.desktop_accent1
        ) else iconColor
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.colorAccent, typedValue, true)
        val viewPager: ViewPager = findViewById(R.id.pager)
        findViewById<View>(R.id.divider).setBackgroundColor(
            if (dividerColor == 0) ThemeColors.resolveColor(
                context,
                R.attr.sticker_divider_color,
                R.color.list_divider_color
            ) else dividerColor
        )
        if (pageTransformer != null) {
            viewPager.setPageTransformer(true, pageTransformer)
        }
        // Sized here so the field is initialised; onChanged fills it with tabs.
        tabViews = arrayOfNulls(StickerManager.getStickerCategories().size + 1)
        findViewById<View>(R.id.close_sticker).setOnClickListener { onStickerClickListener.onClose() }
        findViewById<View>(R.id.backspace_btn).setOnClickListener { onStickerClickListener.onClose() }
        findViewById<View>(R.id.add_sticker).setOnClickListener { onStickerClickListener.onAddSticker() }
    }

    override fun onChanged() {
        val pagerView = findViewById<ViewPager>(R.id.pager)
        val tabLayout = findViewById<LinearLayout>(R.id.emojiViewTab)
        // Old tabs are removed before new ones are built, so repeated calls do not stack duplicate
        // tabs.
        tabLayout.removeAllViews()
        val pageChangeListener = this
        pagerView.addOnPageChangeListener(pageChangeListener)
        val categories = StickerManager.getStickerCategories()
        // The empty view shows only when there are no packs and no recent stickers.
        if (categories.isEmpty() && recentSticker.recentSticker.isEmpty()) {
            findViewById<View>(R.id.emptyView).visibility = VISIBLE
        } else {
            findViewById<View>(R.id.emptyView).visibility = GONE
        }
        tabViews = arrayOfNulls(StickerManager.getStickerCategories().size + 1)
        tabViews[0] = createRecentTab(context, R.drawable.ic_recents_icon, tabLayout)
        for (i in categories.indices) {
            tabViews[i + 1] = createPackTab(context, categories[i], tabLayout)
        }
        attachTabClickListeners(pagerView)
        val adapter = StickerPagerAdapter(onStickerClickListener, recentSticker)
        pagerView.adapter = adapter.also { this.pagerAdapter = it }
        val count = pagerAdapter?.recentStickerCount() ?: 0
        // Open the first pack instead of the recent page while there are no recent stickers
        val currentItem = if (count > 0 || categories.isEmpty()) 0 else 1
        // For example, with no recent stickers and two packs the count is 0, so page 1 (the first
        // pack) opens; with no packs either, the pager stays on page 0.
        pagerView.currentItem = currentItem
        // If selectedPosition already equals currentItem, onPageSelected does nothing, so the next
        // line still marks the freshly built tab as selected.
        onPageSelected(currentItem)
        tabViews[currentItem]?.isSelected = true
    }

    private fun attachTabClickListeners(pagerView: ViewPager) {
        // Each tab's array index is its page index, so a tap sets the pager to that page.
        tabViews.forEachIndexed { index, view ->
            view?.setOnClickListener(
                PagerTabClickListener(
                    pagerView,
                    index
                )
            )
        }
    }

    private fun createPackTab(
        context: Context,
        category: StickerCategory,
        parent: ViewGroup
    ): AppCompatImageView {
        val imageView = AppCompatImageView(context)
        imageView.setBackgroundResource(R.drawable.shape_ripple_transparent)
        GlideApp.with(imageView).load(category.icon).diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(AnimatedStickerTarget(imageView, false, 0))
        parent.addView(imageView)
        // Pack tabs are 36 dp square with 4 dp padding, while the recent tab uses 35 dp.
        val tabSize = DensityUtils.dpToPx(context, 36.0f)
        imageView.layoutParams.height = tabSize
        imageView.layoutParams.width = tabSize
        val padding = DensityUtils.dpToPx(context, 4.0f)
        imageView.setPadding(padding, padding, padding, padding)
        imageView.contentDescription = category.title
        imageView.setOnLongClickListener {
            showRemovePackDialog(it, category)
            true
        }
        return imageView
    }

    private fun createRecentTab(
        context: Context,
        @DrawableRes iconId: Int,
        parent: ViewGroup
    ): AppCompatImageView {
        val imageView = AppCompatImageView(context)
        imageView.setBackgroundResource(R.drawable.shape_ripple_transparent)
        imageView.setImageDrawable(AppCompatResources.getDrawable(context, iconId))
        // SRC_IN tints the drawable's opaque pixels with iconColor.
        imageView.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
        parent.addView(imageView)
        val tabSize = DensityUtils.dpToPx(context, 35.0f)
        imageView.layoutParams.height = tabSize
        imageView.layoutParams.width = tabSize
        val padding = DensityUtils.dpToPx(context, 4.0f)
        imageView.setPadding(padding, padding, padding, padding)
        imageView.contentDescription = context.getString(R.string.recently_used)
        imageView.setOnLongClickListener {
            showClearRecentDialog(it)
            true
        }
        return imageView
    }

    private fun showRemovePackDialog(
        view: View,
        category: StickerCategory
    ) {
        DialogHelper.factory.showNamedActionDialog(
            context,
            category.title,
            { StickerManager.removeStickerPack(category) },
            {}
        )
    }

    private fun showClearRecentDialog(view: View) {
        DialogHelper.factory.showYesCancelDialog(
            context,
            {
                // onChanged is called directly so the tabs, the empty view and the starting page
                // reflect the cleared list.
                recentSticker.clear()
                onChanged()
            },
            {}
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is registered only while the view is attached, so StickerManager changes
        // reach it only in that window.
        StickerManager.addChangeListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        StickerManager.removeChangeListener(this)
    }

    override fun onPageScrollStateChanged(i: Int) {}
    override fun onPageScrolled(i: Int, v: Float, i2: Int) {}
    override fun onPageSelected(position: Int) {
        // Any exception while updating the tabs is logged instead of escaping the pager callback.
        try {
            // Selecting the page that is already selected does nothing.
            if (selectedPosition != position) {
                if (position == 0) {
                    // Page 0 is the recent list, so it is refreshed each time it is entered.
                    pagerAdapter?.refreshRecent()
                }
                if (selectedPosition >= 0 && selectedPosition < tabViews.size) {
                    tabViews[selectedPosition]?.isSelected = false
                }
                if (tabViews.size > position) {
                    tabViews[position]?.isSelected = true
                    selectedPosition = position
                    val scrollView = findViewById<HorizontalScrollView>(R.id.scrollView)
                    val emojiViewTab = findViewById<LinearLayout>(R.id.emojiViewTab)
                    // The tab row is split evenly. With a 400 px row and 5 tabs each step is 80
                    // px, so page 3 scrolls the row to 240 px.
                    val size = emojiViewTab.width / tabViews.size
                    scrollView?.smoothScrollTo(size * position, 0)
                }
            }
        } catch (e: Exception) {
            Logger.logError(e)
        }
    }

    companion object {
        /**
         * One second halved, which is 500 ms.
         */
        val ANIMATION_DURATION: Long = TimeUnit.SECONDS.toMillis(1L) / 2
    }

    /**
     * Click listener bound to a fixed page index, which it sets on the pager when clicked.
     */
    class PagerTabClickListener(private val emojisPager: ViewPager, private val pagePosition: Int) :
        OnClickListener {
        override fun onClick(view: View) {
            emojisPager.currentItem = pagePosition
        }
    }
}
