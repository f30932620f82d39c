package cu.todus.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import cu.todus.android.R

import unnamed.animateIn
import unnamed.animateOut

class AnimatingToggle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    // The view that is currently shown
    private var currentView: View? = null

    // Animation to show the currently selected view
    private val inAnimation: Animation

    // Animation to hide views that are no longer selected
    private val outAnimation: Animation


    init {
        outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.animation_toggle_out)
        inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.animation_toggle_in)

        // Both animations share the same interpolator type.
        outAnimation.interpolator = FastOutSlowInInterpolator()
        inAnimation.interpolator = FastOutSlowInInterpolator()
    }


    /**
     * Set which view to select.  If that view is not currently shown, the current view will be
     * animated out and the newly selected view will be animated in.
     *
     * @param view the view to show, or null to only hide the current one
     */
    fun setCurrentView(view: View?) {
        // Returns early when the same view, or null twice, is passed, so the shown view is never
        // animated out and back in.
        if (view === currentView) {
            return
        }

        currentView?.animateOut(outAnimation, 8)
        view?.animateIn(inAnimation)

        // A null view leaves no child selected, so the next non-null call only animates in.
        currentView = view
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)

        // The first child added becomes the current view and stays visible. Every later child
        // starts hidden until it is passed to setCurrentView.
        if (childCount == 1) {
            currentView = child
            child.visibility = View.VISIBLE
        } else {
            child.visibility = View.GONE
        }
        child.isClickable = false
    }

}
