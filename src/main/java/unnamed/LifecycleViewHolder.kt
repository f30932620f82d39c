package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row with its own lifecycle: started while attached to the window, stopped when detached (the message
 * list's adapter calls onAttach/onDetach), so what a row observes stops with it. Base of every message row
 * (also called BaseViewHolder).
 */
open class LifecycleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LifecycleOwner {

    private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }

    override fun getLifecycle(): Lifecycle = registry

    open fun onAttach() {
        registry.currentState = Lifecycle.State.RESUMED
    }

    open fun onDetach() {
        registry.currentState = Lifecycle.State.CREATED
    }
}
