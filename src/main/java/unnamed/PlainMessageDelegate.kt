package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import cu.todus.android.R
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.info.MessagePayload

/**
 * Messages with a payload (a change to a group or channel: members, roles, name, picture): one centred line, as
 * MessagePayload words it for this user. Its row is also the one placeholders get (the message list's view type 0).
 */
class PlainMessageDelegate(private val senderId: String) : AdapterDelegate<PagedList<MessageItemListView>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        TextViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_message_info, parent, false))

    override fun onBindViewHolder(items: PagedList<MessageItemListView>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val item = items[position] ?: return
        val message = item.message ?: return
        val payload = message.payload ?: return
        val userName = item.lastMessageUser.firstOrNull()?.name ?: message.userSender.substringBefore('@')
        (holder as TextViewHolder).textView.text = MessagePayload.toString(holder.itemView.context, payload, senderId, userName)
    }

    override fun isForViewType(items: PagedList<MessageItemListView>, position: Int): Boolean =
        items[position]!!.message!!.payload != null
}
