/*
 * The fallback chat row for another sender's message. isForViewType accepts any message not from
 * senderId, whatever its kind. The bind shows the message content as normal text or, when the
 * content is blank, the not-supported note in italics.
 */
package unnamed

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import cu.todus.android.db.pojo.MessageItemListView

/**
 * Someone else's message that no other row shows (the last delegate asked for it): its text, or a note that this
 * kind of message can't be shown.
 */
class IncomingGenericMessageDelegate(
    senderId: String,
    isGroup: Boolean,
    listener: MessageActionListener,
    multiSelector: MultiSelector<Triple<String, Int, Int>>
) : MessageBindingAdapter(senderId, isGroup, listener, multiSelector) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        IncomingGenericViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_message_generic_incoming, parent, false))

    override fun onBindViewHolder(items: PagedList<MessageItemListView>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        super.onBindViewHolder(items, position, holder, payloads)
        holder as IncomingGenericViewHolder
        // A placeholder item, a null message and null content all count as empty and get the note.
        val content = items[position]?.message?.content ?: ""
        if (content.isBlank()) {
            holder.messageText.setText(R.string.message_not_supported)
            // The typeface is set in both branches because a recycled holder would otherwise keep
            // the italic left by an earlier note.
            holder.messageText.setTypeface(null, Typeface.ITALIC)
        } else {
            holder.messageText.text = content
            holder.messageText.setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * No attachment or payload check is made, so any earlier delegate that claims the message
     * takes precedence.
     */
    override fun isForViewType(items: PagedList<MessageItemListView>, position: Int): Boolean =
        items[position]!!.message!!.userSender != senderId
}
