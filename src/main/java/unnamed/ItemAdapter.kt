/*
 * Shows a list of actions as rows of icon and title. A tap on a row hands that row's Action to the
 * listener set through setActionListener. addItem appends to the same list object the adapter
 * reads from, so the row count follows it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R

/**
 * A list of actions (icon and title), as bottom sheets offer them (also called ActionAdapter).
 */
class ItemAdapter(private val actions: MutableList<Action>) : RecyclerView.Adapter<ItemAdapter.ActionViewHolder>() {

    class Action(val id: Int, val icon: Int, val title: String)

    interface ActionListener {
        fun onAction(action: Action)
    }

    /**
     * Null until setActionListener is called, so taps before then do nothing.
     */
    private var listener: ActionListener? = null

    fun setActionListener(listener: ActionListener) {
        this.listener = listener
    }

    class ActionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.actionIcon)!!
        val title: TextView = view.findViewById(R.id.actionTitle)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ActionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_action, parent, false))

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        val action = actions[position]
        holder.icon.setImageResource(action.icon)
        holder.title.text = action.title
        // The listener is read when the tap happens, not when the row is bound, so a listener set
        // later still receives taps on rows already shown.
        holder.itemView.setOnClickListener { listener?.onAction(action) }
    }

    override fun getItemCount() = actions.size

    /** One more action at the end of the list. */
    fun addItem(action: Action) {
        actions.add(action)
        // Only the new last position is announced, e.g. index 3 after a fourth action, so that row
        // is inserted instead of every row being rebound.
        notifyItemInserted(actions.size - 1)
    }
}
