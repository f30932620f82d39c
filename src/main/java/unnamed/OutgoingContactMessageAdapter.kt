/*
 * Shows contact cards sent by senderId: messages with a type 6 attachment holding ContactContent.
 * isForViewType claims such positions. Binding shows the contact's first name and phone and an
 * initials avatar, both colored from the phone number.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.content.ContactContent

class OutgoingContactMessageAdapter(senderId: String, listener: MessageActionListener, multiSelector: MultiSelector<Triple<String, Int, Int>>) :
        MessageAdapterBase(senderId, listener, multiSelector) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_contact_message, parent, false)
        return ContactMessageViewHolder(view)
    }

    override fun onBindViewHolder(items: PagedList<MessageItemListView>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // The base binding runs first, then the contact fields are filled in.
        super.onBindViewHolder(items, position, holder, payloads)

        val viewHolder = holder as ContactMessageViewHolder

        val item = items[position]

        // attachment type 6 carries the contact content
        val contactAttachment = item?.attachments?.first { it.type == 6 && it.content is ContactContent }

        contactAttachment?.let {
            val contact = it.content as ContactContent

            // The color comes from the phone number, so the same number gives the name and its
            // initials the same color.
            val color = ColorGenerator.getColor(contact.phone)

            viewHolder.nameView.text = contact.fName
            viewHolder.nameView.setTextColor(color)

            viewHolder.phoneView.text = contact.phone

            viewHolder.avatarView.setImageDrawable(
                    AvatarLoader.createInitialsDrawable(contact.fName, true, color)
            )

        }
    }

    override fun isForViewType(items: PagedList<MessageItemListView>, position: Int): Boolean {
        // !! throws on a null item or a message-less item. The attachment checks come before the
        // sender check.
        val item = items[position]!!
        if (item.attachments.isEmpty()) return false
        if(!item.attachments.any{ it.type == 6 && it.content is ContactContent }) return false
        if (item.message!!.userSender == senderId) {
            return true
        } else {
            return false
        }
    }

}
