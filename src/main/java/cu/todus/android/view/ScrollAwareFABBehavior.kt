/*
 * Hides the floating action button while the content scrolls down and shows it again on scroll up.
 * Every nested scroll in the coordinator is accepted, and the direction is taken from the vertical
 * distance consumed.
 */
package cu.todus.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton

class ScrollAwareFABBehavior(context: Context, attrs: AttributeSet) : FloatingActionButton.Behavior() {

    override fun layoutDependsOn(parent: CoordinatorLayout, child: FloatingActionButton, dependency: View): Boolean {
        return dependency is RecyclerView
    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: FloatingActionButton, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)

        // A positive dyConsumed means scrolling toward later content. The visibility checks keep
        // repeated scroll events from re-triggering hide or show.
        if (dyConsumed > 0 && child.visibility == View.VISIBLE) {
            child.hide(FabHideListener())
        } else if (dyConsumed < 0 && child.visibility != View.VISIBLE) {
            child.show()
        }
    }

    override fun onStartNestedScroll(parent: CoordinatorLayout, child: FloatingActionButton, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // Returning true for every axis makes onNestedScroll receive every scroll.
        return true
    }

    class FabHideListener : FloatingActionButton.OnVisibilityChangedListener() {
        override fun onHidden(fab: FloatingActionButton?) {
            super.onHidden(fab)
            // After the hide animation the button is set INVISIBLE, which the show check above
            // tests against VISIBLE.
            fab?.visibility = View.INVISIBLE
        }
    }
}
