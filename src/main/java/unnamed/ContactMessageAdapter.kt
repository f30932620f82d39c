/*
 * Renders incoming chat messages that carry a shared contact, as one view type within a message
 * list. isForViewType claims an item when it has a type 6 attachment holding ContactContent and
 * its sender differs from senderId. onCreateViewHolder inflates the contact layout, and
 * onBindViewHolder runs the base binding first and then fills in the name, phone, avatar and click
 * handler.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.content.ContactContent

class ContactMessageAdapter(senderId: String, isOutgoing: Boolean,
                            listener: MessageActionListener,
                            multiSelector: MultiSelector<Triple<String, Int, Int>>
) :
    MessageBindingAdapter(senderId, isOutgoing, listener, multiSelector) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ContactViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_contact_message, parent, false)
        )
    }

    override fun onBindViewHolder(currentList: PagedList<MessageItemListView>, position: Int, viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        super.onBindViewHolder(currentList, position, viewHolder, payloads)
        val holder = viewHolder as ContactViewHolder
        holder.contactLayout().visibility = View.VISIBLE

        val item = currentList.get(position)
        // Attachment type 6 carries a shared contact
        val attachment = item?.attachments?.first { it.type == 6 && it.content is ContactContent }
        if (attachment != null) {
            val contactContent = attachment.content as ContactContent
            // One color, computed from the phone string, tints both the name text and the initials
            // avatar.
            val accentColor: Int = ColorGenerator.colorFor(contactContent.phone)
            holder.nameText().text = contactContent.fName
            holder.nameText().setTextColor(accentColor)
            holder.phoneText().text = contactContent.phone

            holder.avatarImage().setImageDrawable(
                AvatarLoader.createInitialsDrawable(
                    contactContent.fName,
                    true,
                    accentColor
                )
            )
            // holder.adapterPosition is read when the click happens rather than at bind time, so
            // the listener gets the item's current position.
            holder.contactLayout().setOnClickListener { listener.onAttachmentClick(attachment, holder.adapterPosition) }

        }
    }


    /**
     * The !! operators mean a null item or null message at this position throws.
     */
    override fun isForViewType(currentList: PagedList<MessageItemListView>, position: Int) =
        currentList[position]!!.attachments.isNotEmpty() && currentList.get(position)!!.attachments.any { it.type == 6 && it.content is ContactContent } &&
                currentList.get(position)!!.message!!.userSender != senderId

}
