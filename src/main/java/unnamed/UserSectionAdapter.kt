/*
 * One section of a sectioned RecyclerView: a header showing title, then one row per user. setUsers
 * replaces the backing list but triggers no redraw itself. The section library reads
 * getContentItemsTotal, creates holders through the two factory methods and binds each row, and
 * binding looks the user up with userAt. Row clicks go to listener with the user, the holder's
 * adapter position and the clicked view.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import cu.todus.android.db.entity.User
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class UserSectionAdapter(var title: String) : Section(
    SectionParameters.builder()
        .headerResourceId(R.layout.item_completion_header)
        .itemResourceId(R.layout.item_user)
        .build()
) {
    private val users = ArrayList<User>()
    var listener : MessageActions<User>? = null

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        holder as HeaderViewHolder
        holder.titleView.setText(title)
    }

    /**
     * position counts from the first item of this section, not from the whole adapter.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = userAt(position)
        holder as UserViewHolder
        item?.let {
            holder.nameView.text = item.name
            holder.descriptionView.text = item.description
            // A user with no contact shows an empty phone type.
            holder.phoneTypeView.text = item.contact?.phoneType ?: ""
            // The avatar's background colour is derived from the uid, so one user always gets the
            // same colour, and the name is passed as the placeholder.
            AvatarLoader.loadImage(
                holder.itemView.context, holder.avatarView, item.picture, placeholderOrError = item.name,
                backgroundColor = ColorGenerator.getColor(item.uid), signature = item.version
            )
            // Holders are recycled, so the status view is hidden first. It is shown only when
            // lastSeen is exactly 0L, and a null result leaves it hidden.
            holder.statusView.visibility = View.GONE
            DatabaseProvider.lastSeen(item.uid)?.let {
                if (it == 0L) {
                    holder.statusView.visibility = View.VISIBLE
                }
            }
        }
        holder.itemView.setOnClickListener {
            listener?.onItemClick(item!!, holder.adapterPosition, it)
        }
    }

    fun userAt(position: Int): User? {
        // Returns null for positions past the end instead of throwing.
        return if (position < users.size) users[position] else null
    }

    override fun getContentItemsTotal(): Int {
        return users.size
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        return HeaderViewHolder(view)
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return UserViewHolder(view)
    }

    fun setUsers(newFriends: List<User>) {
        users.clear()
        users.addAll(newFriends)
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.title)
    }
}
