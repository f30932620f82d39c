/*
 * Lists the blocked chats in a RecyclerView: each row binds a stored RoomAndUser to the
 * item_blocked_user layout, and its unblock view hands the room's id and the shown name to the
 * BlockedItemListener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import cu.todus.android.db.pojo.RoomAndUser

/** The blocked chats of the block list, each with its name and an unblock action. */
class BlockedUsersAdapter(private val listener: BlockedItemListener) : RecyclerView.Adapter<BlockedUsersAdapter.Holder>() {

    private var items: List<RoomAndUser> = emptyList()

    fun setItems(items: List<RoomAndUser>) {
        this.items = items
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_blocked_user, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val name = item.name.orEmpty()
        holder.name.text = name
        // The listener gets the room id together with the same name the row shows; an item without
        // a room makes the tap do nothing.
        holder.unblock.setOnClickListener { item.room?.let { listener.onUnblockClick(it.id, name) } }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.blockedName)
        val unblock: View = view.findViewById(R.id.actionUnblock)
    }
}
