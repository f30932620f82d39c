/*
 * Lists users, each with a visible check box, so several can be picked at once. The picks live in
 * the shared MultiSelector rather than in the rows. A tap toggles the user there, updates the box
 * and then tells the optional listener. DIFF lets ListAdapter rebind only the rows whose users
 * changed.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import cu.todus.android.db.entity.User

/**
 * The friends to pick members from (NewGroupFragment): a tap selects or unselects the user in [selector] (its check
 * box shows which are picked), then the item listener hears of it.
 */
class FriendsAdapter(private val selector: MultiSelector<User>) : ListAdapter<User, UserViewHolder>(DIFF) {

    /**
     * Null until setItemClickListener is called; taps still change the selection without a
     * listener.
     */
    private var listener: MessageActions<User>? = null

    fun setItemClickListener(listener: MessageActions<User>) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder =
        UserViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_user, parent, false))

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val user = getItem(position)
        holder.nameView.text = user.name
        holder.descriptionView.text = user.description
        holder.phoneTypeView.text = user.contact?.phoneType ?: ""
        AvatarLoader.loadImage(holder.itemView.context, holder.avatarView, user.picture, placeholderOrError = user.name,
            backgroundColor = ColorGenerator.getColor(user.uid), signature = user.version)
        val check = holder.itemView.findViewById<CheckBox>(R.id.userSelected)
        check.visibility = View.VISIBLE
        // A recycled row's box still shows the last user it held, so it is set again from the
        // selector on every bind.
        check.isChecked = selector.isSelected(user)
        holder.itemView.setOnClickListener {
            // The toggle comes first, so the listener already sees the new selection.
            selector.toggle(user)
            check.isChecked = selector.isSelected(user)
            listener?.onItemClick(user, holder.adapterPosition, it)
        }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<User>() {
            // The same uid means the same row; areContentsTheSame then uses User equality to
            // decide whether it must be rebound.
            override fun areItemsTheSame(oldItem: User, newItem: User) = oldItem.uid == newItem.uid
            override fun areContentsTheSame(oldItem: User, newItem: User) = oldItem == newItem
        }
    }
}
