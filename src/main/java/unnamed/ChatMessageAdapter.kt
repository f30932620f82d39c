/*
 * Handles text chat messages in a paged list that were sent by someone other than senderId and
 * carry no payload, and any attachments are only of types 11, 14, 15 or 9. It inflates the row
 * layout and sets the status and content layout for the item. It then hands the rest of the
 * binding to TextMessageBinder. Afterwards it clears the bubble background for emoji marked
 * onlyTodus.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import cu.todus.android.R
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.content.EmojiContent

class ChatMessageAdapter(senderId: String,
                         isGroup: Boolean,
                         listener: MessageActionListener,
                         multiSelector: MultiSelector<Triple<String, Int, Int>>)
    : TextMessageBinder(senderId, isGroup, listener, multiSelector) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.listitem_chat_message, parent, false)
        return ChatMessageViewHolder(itemView)
    }

    /**
     * The bubble background is cleared only after super has bound the row, so that removal is the
     * last change made to the bubble.
     */
    override fun onBindViewHolder(items: PagedList<MessageItemListView>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val item = items[position]!!
        val chatMessageViewHolder = holder as ChatMessageViewHolder
        var removeBackground = false
        // Attachment type 11 carries EmojiContent
        if (item.attachments.any { it.type == 11 }) {
            val attachment = item.attachments.first { it.type == 11 }
            val onlyTodus = (attachment.content as EmojiContent).onlyTodus
            if (onlyTodus) {
                removeBackground = true
            }
        } else {
            // Holders are recycled, so both branches set visibility and isWrapBefore explicitly.
            // With empty content the status is hidden and the content starts a new flex line.
            if (StringUtils.isEmpty(item.message!!.content)) {
                chatMessageViewHolder.statusView().visibility = View.GONE
                val lp = chatMessageViewHolder.contentView().layoutParams as FlexboxLayout.LayoutParams
                lp.isWrapBefore = true
                chatMessageViewHolder.contentView().layoutParams = lp

            } else {
                chatMessageViewHolder.statusView().visibility = View.VISIBLE
                val lp = chatMessageViewHolder.contentView().layoutParams as FlexboxLayout.LayoutParams
                lp.isWrapBefore = false
                chatMessageViewHolder.contentView().layoutParams = lp
            }
        }
        super.onBindViewHolder(items, position, holder, payloads)
        if (removeBackground) chatMessageViewHolder.bubbleView().background = null
    }

    override fun isForViewType(items: PagedList<MessageItemListView>, position: Int): Boolean {
        val item = items[position]!!
        return if (item.message!!.payload != null) {
            false
        } else if (items[position]!!.attachments.isNotEmpty()) {
            // Attachments of types 11 and 14 pass this check, but a single attachment of any other
            // type, such as 3, rejects the item.
            if (items[position]!!.attachments.any { it.type !in listOf(11, 14, 15, 9) }) {
                return false
            }
            // Returns false when content is empty or when the message was sent by senderId.
            !StringUtils.isEmpty(items[position]!!.message!!.content) && items[position]!!.message!!.userSender != senderId
        } else {
            !StringUtils.isEmpty(items[position]!!.message!!.content) && items[position]!!.message!!.userSender != senderId
        }
    }

}
