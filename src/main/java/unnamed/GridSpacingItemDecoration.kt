/*
 * Puts the same inset on all four sides of every cell.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/** Even space (the dimension [spacing]) around each cell of a grid. */
class GridSpacingItemDecoration(context: Context, @DimenRes spacing: Int) : RecyclerView.ItemDecoration() {
    /**
     * Each side gets half the dimension, so two neighbouring cells together leave the whole
     * spacing, and 16px gives 8px per side.
     */
    private val space = context.resources.getDimensionPixelSize(spacing) / 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}
