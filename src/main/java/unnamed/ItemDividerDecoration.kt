/*
 * Draws a themed horizontal divider below each visible child of a RecyclerView, inset 72dp from
 * the left padding. The drawable is resolved once in init, and its color is re-resolved from the
 * theme on every draw.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R

class ItemDividerDecoration(private var context: Context) : RecyclerView.ItemDecoration() {

    private val dividerDrawable: GradientDrawable

    private val theme = context.theme

    private val typedValue = TypedValue()

    init {
        // The itemDivider attribute must resolve to a GradientDrawable resource, or the cast below
        // throws when the decoration is built.
        theme.resolveAttribute(R.attr.itemDivider, typedValue, true)

        dividerDrawable = ContextCompat.getDrawable(this.context, typedValue.resourceId) as GradientDrawable
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // typedValue is shared, so after this lookup it holds the color rather than the drawable's
        // resource id.
        theme.resolveAttribute(R.attr.itemDividerColor, typedValue, true)
        dividerDrawable.setColor(typedValue.data)

        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // Each divider starts at the child's bottom margin and is as tall as the drawable's
            // intrinsic height.
            val top = child.bottom + params.bottomMargin
            val bottom = top + dividerDrawable.intrinsicHeight

            // inset the divider by 72dp from the left
            dividerDrawable.setBounds(left + DensityUtils.dpToPx(context, 72f), top, right, bottom)
            dividerDrawable.draw(c)
        }
    }
}
