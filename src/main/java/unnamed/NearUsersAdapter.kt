/*
 * Binds pages of nearby users into list rows. The DIFF callback lets the paged list tell rows
 * apart by user uid and redraw a row only when its item changed. Each bind fills the name, the
 * distance text and the avatar, and wires a tap that passes the user on to the listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import cu.todus.android.db.entity.User

/** The nearby users (NearFragment): picture, name or number, and how far each is; a tap hands the user on. */
class NearUsersAdapter(private val listener: MessageActions<User>) :
    PagedListAdapter<NearDataSource.NearItem, NearUsersAdapter.NearViewHolder>(DIFF) {

    /**
     * Looks up the row's views once per holder; the `!!` throws when the holder is created if the
     * layout lacks one of these ids.
     */
    class NearViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.imageNear)!!
        val name: TextView = view.findViewById(R.id.nearName)!!
        val distance: TextView = view.findViewById(R.id.nearDistance)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NearViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_near, parent, false))

    override fun onBindViewHolder(holder: NearViewHolder, position: Int) {
        // A null item (a page not loaded yet) leaves the row exactly as it was.
        val item = getItem(position) ?: return
        val name = item.user.displayName.ifEmpty { item.user.username }
        holder.name.text = name
        holder.distance.text = holder.itemView.context.getString(R.string.near_distance, item.distance)
        AvatarLoader.loadImage(holder.itemView.context, holder.avatar, item.user.photoUrl,
            placeholderOrError = name, backgroundColor = ColorGenerator.colorFor(item.user.uid))
        // adapterPosition is read when the tap happens, not when the row is bound, so it follows
        // the row if it moved.
        holder.itemView.setOnClickListener { listener.onItemClick(item.user, holder.adapterPosition, it) }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<NearDataSource.NearItem>() {
            // The same uid means the same row; the contents check compares distance and user
            // through the data class's equals.
            override fun areItemsTheSame(oldItem: NearDataSource.NearItem, newItem: NearDataSource.NearItem) = oldItem.user.uid == newItem.user.uid
            override fun areContentsTheSame(oldItem: NearDataSource.NearItem, newItem: NearDataSource.NearItem) = oldItem == newItem
        }
    }
}
