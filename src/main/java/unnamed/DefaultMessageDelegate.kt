/*
 * Adds a list delegate that claims other users' deleted messages. It inflates the generic incoming
 * bubble, lets the shared binding fill it, then replaces its text.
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
 * Someone else's deleted message (an attachment of type 16 marks it): the bubble says the message was deleted.
 */
class DefaultMessageDelegate(
    senderId: String,
    isGroup: Boolean,
    listener: MessageActionListener,
    multiSelector: MultiSelector<Triple<String, Int, Int>>
) : MessageBindingAdapter(senderId, isGroup, listener, multiSelector) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        IncomingGenericViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_message_generic_incoming, parent, false))

    override fun onBindViewHolder(items: PagedList<MessageItemListView>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // The shared binding runs first, so the placeholder text set below overwrites whatever it
        // wrote.
        super.onBindViewHolder(items, position, holder, payloads)
        holder as IncomingGenericViewHolder
        holder.messageText.setText(R.string.message_deleted)
        // A null family keeps the view's current typeface and only adds italic.
        holder.messageText.setTypeface(null, Typeface.ITALIC)
    }

    override fun isForViewType(items: PagedList<MessageItemListView>, position: Int): Boolean {
        val item = items[position]!!
        // All three conditions must hold: no payload, a type-16 attachment, and a sender other
        // than this user. A null item throws here.
        return item.message!!.payload == null && item.attachments.any { it.type == 16 } && item.message!!.userSender != senderId
    }
}
