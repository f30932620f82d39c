/*
 * Grid layout manager that picks its span count from the space available divided by a fixed column
 * width. setColumnWidth marks the count dirty, and the next onLayoutChildren recomputes it once
 * before normal grid layout.
 */
package cu.todus.android.view

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max

/**
 * A [RecyclerView.LayoutManager] which lays out children in a grid. The number of spans is
 * automatically determined based on the available width and the given [columnWidth].
 */
class AutoFitGridLayoutManager(context: Context, columnWidth: Int) : GridLayoutManager(context, 1) {
    /**
     * Starts at 0 so the constructor's first positive width always counts as a change.
     */
    private var columnWidth = 0
    private var spanCountDirty = true

    init {
        setColumnWidth(columnWidth)
    }

    fun setColumnWidth(width: Int) {
        // Widths of zero or less and unchanged widths are ignored.
        if (width > 0 && width != columnWidth) {
            columnWidth = width
            spanCountDirty = true
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        if (spanCountDirty && columnWidth > 0) {
            val totalWidth: Int
            val padding: Int

            if (orientation == VERTICAL) {
                totalWidth = width - paddingRight
                padding = paddingLeft
            } else {
                totalWidth = height - paddingTop
                padding = paddingBottom
            }

            // Example: a width of 1080 with padding 16 on each side gives (1064 - 16) / 300 = 3
            // spans. A column wider than the space still yields 1 span.
            spanCount = max(1, (totalWidth - padding) / columnWidth)
            spanCountDirty = false
        }

        super.onLayoutChildren(recycler, state)
    }
}
