/*
 * Shows chat rows whose message has an event attachment (type 8 with EventContent) and was sent by
 * senderId. isForViewType claims the row, onCreateViewHolder inflates the event layout, and
 * onBindViewHolder fills in the title and start date after the base class has bound the row.
 */
package unnamed

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.content.EventContent
import cu.todus.android.utils.DateUtils2
import java.util.Date

class EventMessageAdapter(
    senderId: String,
    listener: MessageActionListener,
    multiSelector: MultiSelector<Triple<String, Int, Int>>
) : MessageAdapterBase(senderId, listener, multiSelector) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_event_message, parent, false)
        return EventViewHolder(view)
    }

    override fun onBindViewHolder(
        items: PagedList<MessageItemListView>,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(items, i, holder, payloads)
        val vh = holder as EventViewHolder

        // first with a predicate throws when no attachment matches, and the safe calls only guard
        // a null item or null attachments. Reaching this point for a matching row rests on
        // isForViewType using the same predicate.
        val event = items[i]?.attachments?.first { (it.type == 8) && (it.content is EventContent) }
        event?.apply {
            val c = content as EventContent
            vh.title.text = c.title
            // Inside apply, this is the attachment. adapterPosition is read when the click
            // happens, so it follows any later shifts in the list.
            vh.container.setOnClickListener { listener.onAttachmentClick(this, vh.adapterPosition) }

            // All-day events get no time pattern, so formatDate becomes the day pattern followed
            // by a trailing space.
            val time = if (!c.allDay) { if (DateFormat.is24HourFormat(holder.itemView.context)) DateUtils2.TimeFormat.STRING_DATE_TIME_24.pattern() else DateUtils2.TimeFormat.STRING_DATE_TIME_12.pattern()} else ""
            val formatDate = "${DateUtils2.TimeFormat.STRING_DATE_DAY.pattern()} $time"
            // c.start is treated as epoch milliseconds.
            vh.date.text = DateUtils2.dateFormatter.format(Date(c.start), formatDate)
        }
    }

    override fun isForViewType(items: PagedList<MessageItemListView>, i: Int): Boolean {
        // The !! operators throw if the paged item is still null or the item has no message.
        return items[i]!!.attachments.isEmpty() == false && items[i]!!.attachments.any { (it.type == 8) && (it.content is EventContent) } && items[i]!!.message!!.userSender == senderId
    }
}
