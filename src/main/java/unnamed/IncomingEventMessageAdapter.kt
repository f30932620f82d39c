/*
 * Binds chat rows for a calendar event someone else sent. isForViewType claims messages that have
 * an EventContent attachment of type 8 and a sender other than senderId. The bind fills the title
 * and the start date and sends taps on the container to the listener with that attachment.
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

/**
 * Someone else's calendar event (an attachment of type 8): its title and start; a tap opens it (to add it to the
 * calendar).
 */
class IncomingEventMessageAdapter(
    senderId: String,
    isGroup: Boolean,
    listener: MessageActionListener,
    multiSelector: MultiSelector<Triple<String, Int, Int>>
) : MessageBindingAdapter(senderId, isGroup, listener, multiSelector) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        IncomingEventViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_event_message_incoming, parent, false))

    override fun onBindViewHolder(items: PagedList<MessageItemListView>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        super.onBindViewHolder(items, position, holder, payloads)
        val vh = holder as IncomingEventViewHolder
        // For a null placeholder item the row stays as the base bind left it. Otherwise first
        // takes the event attachment that isForViewType found.
        val event = items[position]?.attachments?.first { it.type == 8 && it.content is EventContent } ?: return
        val c = event.content as EventContent
        vh.title.text = c.title
        // The position is read at tap time, so it is the row's current place in the list.
        vh.container.setOnClickListener { listener.onAttachmentClick(event, vh.adapterPosition) }
        // All-day events show only the day. Other events add a time part in 24- or 12-hour form,
        // following the device setting.
        val time = if (!c.allDay) {
            if (DateFormat.is24HourFormat(holder.itemView.context)) DateUtils2.TimeFormat.STRING_DATE_TIME_24.pattern()
            else DateUtils2.TimeFormat.STRING_DATE_TIME_12.pattern()
        } else ""
        // The pattern is the day pattern, a space and then the time pattern. For an all-day event
        // the time pattern is empty, leaving only the day and a trailing space.
        vh.date.text = DateUtils2.dateFormatter.format(Date(c.start), "${DateUtils2.TimeFormat.STRING_DATE_DAY.pattern()} $time")
    }

    /**
     * The !! make a placeholder or a message-less item throw here instead of being passed over.
     */
    override fun isForViewType(items: PagedList<MessageItemListView>, position: Int): Boolean =
        items[position]!!.attachments.any { it.type == 8 && it.content is EventContent } &&
            items[position]!!.message!!.userSender != senderId
}
