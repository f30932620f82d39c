/*
 * Adapter delegate for a paged message list: it claims messages that have no payload, were sent by
 * senderId, and whose attachments are empty or all of types 11, 14, 15, 16 or 9. It inflates a
 * text bubble layout for those messages and binds through the base adapter, then clears the bubble
 * background when the first type-11 attachment is flagged onlyTodus.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView

import cu.todus.android.R
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.content.EmojiContent

class MessageListAdapter(
  senderId: String,
  listener: MessageActionListener,
  multiSelector: MultiSelector<Triple<String, Int, Int>>
  ) :
  MessageBaseAdapter(senderId, listener, multiSelector) {

  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)

    // attachToRoot is false because RecyclerView attaches the returned view itself.
    val view =
      inflater.inflate(R.layout.message_text_bubble_other_view, parent, false)
    return BubbleViewHolder(view)
  }

  override fun onBindViewHolder(
    messages: PagedList<MessageItemListView>,
        index: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
    // A null item, such as an unloaded paged placeholder, throws here.
    val message = messages[index]!!
    // The cast relies on the holder coming from onCreateViewHolder above.
    val bubbleHolder = viewHolder as BubbleViewHolder
    // Attachment type 11 carries EmojiContent; a todus-only emoji is drawn without a bubble background
    val getbackgroundNull = (message.attachments.any { it.type == 11 }
      && (message.attachments.first { it.type == 11 }.content as EmojiContent).onlyTodus)

    // The background is cleared only after base binding, so the null assignment is the last write
    // this method makes to the bubble.
    super.onBindViewHolder(messages, index, viewHolder, payloads)
    if(getbackgroundNull)
        bubbleHolder.bubbleView.background = null

  }

  override fun isForViewType(
        messages: PagedList<MessageItemListView>,
        index: Int
    ): Boolean {
        // For example, a message with no payload and attachments of types 11 and 14 from senderId
        // matches. One extra attachment of another type, or a different sender, makes it false.
        return messages[index]!!.message!!.payload == null &&
            (messages[index]!!.attachments.isEmpty() || messages[index]!!.attachments.all {
                it.type == 11 ||
                        it.type == 14 ||
                        it.type == 15 ||
                        it.type == 16 ||
                        it.type == 9
            }) && messages[index]!!.message!!.userSender == senderId
    }
}
