/*
 * Binds one paged chat message into a MessageViewHolder3. It picks a grouped or a standalone
 * bubble drawable, depending on whether the next item is from the same sender in the same period,
 * and tints it with the theme's primary color. It then fills the sender name, time and
 * accessibility text, and routes clicks to the listener. Selection state from multiSelector sets
 * the highlight. If the message has a type-9 attachment, the replied-to message is loaded off the
 * main thread, and the subscription is kept as a view tag so the next bind of this holder cancels
 * it.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.text.format.DateFormat
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.content.ReplyMsgContent
import cu.todus.android.utils.DateUtils2
import java.util.Date

/**
 * senderId stays public. listener is handed to BaseMessageAdapter, and multiSelector tracks
 * selections keyed by message id, adapter position and message state.
 */
abstract class MessageBindingAdapter(val senderId : String,
                                     private val showSenderName : Boolean,
                                     listener: MessageActionListener,
                                     private val multiSelector: MultiSelector<Triple<String, Int, Int>>
) : BaseMessageAdapter(listener) {

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(
        items: PagedList<MessageItemListView>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // A PagedList placeholder yields null here, and the !! then throws, so binding requires
        // the item at this position to be loaded.
        val item = items[position]!!

        // Any other holder type throws ClassCastException here.
        val castedHolder = holder as MessageViewHolder3
        val holderParams = castedHolder.bubbleView().layoutParams as RelativeLayout.LayoutParams

        // Resolves colorPrimary once into typedValue.data, which both bubble branches below use as
        // the tint color.
        val typedValue = TypedValue()
        val theme = holder.itemView.context.theme
        theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)

        castedHolder.attachmentType14View().visibility = if (item.attachments.any { it.type == 14 })  View.VISIBLE else View.GONE

        castedHolder.attachmentType15View().visibility = if (item.attachments.any { it.type == 15 })  View.VISIBLE else View.GONE

        // The next item belongs to the same period and the same sender
        val isPreviousMessageFromTheSameUserAndSamePeriod: Boolean =
            if (position == items.size - 1) false
            else DateUtils2.isSamePeriod(Date(items.get(position)?.message?.createAt ?: 0L), Date(items.get(position + 1)?.message?.createAt ?: 0L))
                    && (if (position + 1 <= items.size - 1) items[position + 1]?.message?.userSender == item.message?.userSender else true)

        // Example: at the last position the flag is false, giving the tailed bubble and 3dp top
        // padding. When the next item shares the sender and period, the grouped drawable is used
        // with 1dp top padding, so the bubbles sit closer together.
        if (isPreviousMessageFromTheSameUserAndSamePeriod) {
            holder.itemView.setPadding(0, DensityUtils.dpToPx(holder.itemView.context, 1F), 0, DensityUtils.dpToPx(holder.itemView.context, 1F))
            val background = AppCompatResources.getDrawable(holder.itemView.context!!, R.drawable.s_tail_incoming_grouped)!!
            val backgroundWrappedDrawable = DrawableCompat.wrap(background)

            // A ShapeDrawable gets its paint color set directly. Any other drawable gets a
            // MULTIPLY filter, so its own colors are scaled by the primary color instead of
            // replaced.
            if (backgroundWrappedDrawable is ShapeDrawable) {
                backgroundWrappedDrawable.paint.color = typedValue.data
            } else {
                backgroundWrappedDrawable.colorFilter = PorterDuffColorFilter(
                    typedValue.data,
                    PorterDuff.Mode.MULTIPLY
                )
            }

            castedHolder.bubbleView().background = backgroundWrappedDrawable
        } else {

            val background = AppCompatResources.getDrawable(holder.itemView.context!!, R.drawable.s_tail_incoming)!!
            val backgroundWrappedDrawable = DrawableCompat.wrap(background)

            if (backgroundWrappedDrawable is ShapeDrawable) {
                backgroundWrappedDrawable.paint.color = typedValue.data
            } else {
                backgroundWrappedDrawable.colorFilter = PorterDuffColorFilter(
                    typedValue.data,
                    PorterDuff.Mode.MULTIPLY
                )
            }

            castedHolder.bubbleView().background = backgroundWrappedDrawable

            // The larger 3dp top gap separates a message from the one above when it does not
            // continue a group.
            holder.itemView.setPadding(0, DensityUtils.dpToPx(holder.itemView.context, 3F), 0, DensityUtils.dpToPx(holder.itemView.context, 1F))
        }

        // The left padding (18dp) is wider than the right padding (10dp), leaving room for the
        // tail on the left edge.
        castedHolder.bubbleView().setPadding(
            DensityUtils.dpToPx(holder.itemView.context, 18F),
            DensityUtils.dpToPx(holder.itemView.context, 4F),
            DensityUtils.dpToPx(holder.itemView.context, 10F),
            DensityUtils.dpToPx(holder.itemView.context, 8F))

        // holderParams is the bubble's own LayoutParams object, so this margin is applied by
        // changing it in place.
        holderParams.leftMargin = DensityUtils.dpToPx(holder.itemView.context, 8F)

        castedHolder.senderNameView().visibility = if(!showSenderName) View.GONE else View.VISIBLE

        castedHolder.senderNameView().setTypeface(null, Typeface.BOLD)

        // Tapping the name does nothing when lastMessageUser is empty.
        castedHolder.senderNameView().setOnClickListener {
            val user = item.lastMessageUser.firstOrNull()
            if (user != null) listener.onUserClick(user)
        }

        // The !! requires a non-null message here. The 12- or 24-hour pattern follows the device
        // setting each time the item is bound.
        castedHolder.timeView().text = DateUtils2.format(
            Date(item.message!!.createAt),
            if (DateFormat.is24HourFormat(holder.itemView.context)) DateUtils2.TimeFormat.TIME else DateUtils2.TimeFormat.TIME_12
        )

        castedHolder.timeView().contentDescription = holder.itemView.resources.getString(R.string.message_time_sent, castedHolder.timeView().text)

        // A blank message is described by its time alone. Otherwise the time description
        // is appended after ", ".
        if (!item.message!!.content.isBlank()) holder.itemView.contentDescription = item.message!!.content + ", " + castedHolder.timeView().contentDescription
        else holder.itemView.contentDescription = castedHolder.timeView().contentDescription

        // The first user's name is preferred, with line breaks removed and trimmed. Otherwise the
        // part of userSender before '@' is shown, so "ana@host" becomes "ana".
        if (item.lastMessageUser.isNotEmpty()) {

            val user = item.lastMessageUser.first()

            castedHolder.senderNameView().text = user.name.replace("\n", "").trim()

        } else if (item.message != null) {

            castedHolder.senderNameView().text = item.message!!.userSender.split('@')[0]

        }

        castedHolder.senderNameView().setTextColor(ColorGenerator.getColor(item.message?.userSender ?: -7829368))

        castedHolder.senderNameView().setTypeface(null, Typeface.BOLD)

        // Returning true consumes the long press, so the plain click listener does not also fire.
        // Both listeners read the adapter position at click time, not at bind time.
        holder.itemView.setOnLongClickListener {
            listener.onItemLongClick(item, holder.adapterPosition)
            true
        }

        holder.itemView.setOnClickListener {
            listener.onItemClick(item, castedHolder.adapterPosition, it)
        }

        if(item.message != null) {

            // The selection key includes position and state. If the same message id appears with a
            // different position or state, it is not matched as selected.
            if (multiSelector.isSelected(Triple(item.message!!.id, castedHolder.adapterPosition, item.message!!.state))) {

                // if position is selected
                holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.bubble_selected_bg_color))

                ViewCompat.setBackgroundTintList(
                    castedHolder.bubbleView(),
                    ContextCompat.getColorStateList(holder.itemView.context, R.color.bubble_selected_icon_color)
                )

            } else {

                // if position is not selected
                holder.itemView.background = null

                ViewCompat.setBackgroundTintList(
                    castedHolder.bubbleView(),
                    ContextCompat.getColorStateList(holder.itemView.context, R.color.text_only_bg_selected_color)
                )
            }

            // Runs on every bind, so the listener can be told more than once about the same
            // message that has no payload and a state below 3.
            if (item.message!!.payload == null && item.message!!.state < 3) listener.onPendingMessage(item)

        }

        // Reads the current upload-progress map. The listener is told only when this message's id
        // is a key in it.
        val wp = UploadProgressTracker.progress()
        val d = wp.value
        if (d != null) {
            val fileId: String = item.message?.id ?: ""
            if (d.containsKey(item.message?.id ?: "")) {
                listener.onHolderBound(holder, fileId)
            }
        }

        val hasReply = item.attachments.any { it.type == 9 }

        // A reply lookup still running from an earlier bind of this holder is cancelled.
        (holder.itemView.getTag(R.id.messageTime) as? Disposable)?.dispose()
        if (hasReply) {
            // first is guaranteed a match because hasReply is true. The cast throws if that
            // attachment's content is not a ReplyMsgContent.
            val replyMsgContent = item.attachments.first { it.type == 9 }.content as ReplyMsgContent

            // defaultIfEmpty emits an empty MessageItemListView when the lookup finds nothing, so
            // bindReplyMessage still runs. Errors go to Logger.e.
            val message = AppContainer.getInstance().messageDao.getMessageItemById(replyMsgContent.msgId).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).defaultIfEmpty(MessageItemListView())

            // The Disposable is stored under the messageTime tag id, which is the value disposed
            // near the top of the next bind.
            holder.itemView.setTag(R.id.messageTime, message.subscribe({ fullMessage : MessageItemListView -> bindReplyMessage(fullMessage, holder as LifecycleViewHolder) }, Logger::e))

        }

        // When the holder has no reply view, the method ends here and reply visibility is left as
        // it was.
        val replyView = castedHolder.replyView() ?: return

        replyView.visibility = (if(hasReply) View.VISIBLE else View.GONE)

    }

}
