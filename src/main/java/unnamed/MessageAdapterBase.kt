/*
 * Binds an outgoing chat message row in a paged list. It picks a tailed or grouped bubble
 * background tinted with the theme accent, sets paddings and margins, shows the edited or deleted
 * label and a delivery-state icon, formats the send time and builds an accessibility description.
 * Clicks and long clicks on both the row and the bubble go to the shared MessageActionListener,
 * and the MultiSelector decides the selected look. Subclasses call this bind first and then fill
 * their own views. It also asks for a missing file to be downloaded and loads a replied-to message
 * asynchronously, keeping the Disposable as a view tag so the next bind of the holder cancels it.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.text.format.DateFormat
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.content.FileContent
import cu.todus.android.db.pojo.content.ReplyMsgContent
import cu.todus.android.utils.DateUtils2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Date

/**
 * senderId is public so subclasses such as PayMessageAdapter can compare it with a message's
 * sender in their isForViewType checks.
 */
abstract class MessageAdapterBase(val senderId: String, listener: MessageActionListener,
                                  private val multiSelector: MultiSelector<Triple<String, Int, Int>>) : BaseMessageAdapter(listener) {

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(items: PagedList<MessageItemListView>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // The holder must be a MessageViewHolder2, or this cast throws ClassCastException. A null
        // placeholder at this position throws through the !!.
        val messageHolder = holder as MessageViewHolder2
        val item = items[position]!!

        val prms: RelativeLayout.LayoutParams = messageHolder.bubbleView.layoutParams as RelativeLayout.LayoutParams

        // Resolves the theme's colorAccent into typedValue.data. Both bubble branches below use
        // that raw value as the tint.
        val typedValue = TypedValue()
        val theme: Resources.Theme = holder.itemView.context.theme
        theme.resolveAttribute(R.attr.colorAccent, typedValue, true)

        // group with the next message when their dates match and the sender is the same
        val isMessageGrouped =
            position != items.size - 1 && DateUtils2.isSameGroup(Date((items[position]?.message?.createAt) ?: 0),
                Date((items[position + 1]?.message?.createAt) ?: 0))
                && (position + 1 > items.size - 1 || items[position + 1]?.message?.userSender == item.message?.userSender)


        // For the last item (position == size - 1) the check short-circuits to false, so that row
        // always gets the tailed bubble. A null message or createAt is compared as time 0.
        if (isMessageGrouped) {
            val linearLayout =
                AppCompatResources.getDrawable(holder.itemView.context, R.drawable.s_tail_outgoing_grouped)!!
            // A ShapeDrawable gets its paint color replaced. Any other drawable keeps its pixels
            // and is multiplied by the accent, so its white areas take the accent color.
            val wrapDrawable: Drawable = DrawableCompat.wrap(linearLayout)
            if (wrapDrawable is ShapeDrawable) {
                wrapDrawable.paint.color = typedValue.data
            } else {
                wrapDrawable.setColorFilter(PorterDuffColorFilter(typedValue.data, PorterDuff.Mode.MULTIPLY))
            }
            messageHolder.bubbleView.background = wrapDrawable
            // A grouped row gets 1dp top padding, against 3dp for an ungrouped row, so consecutive
            // messages from one sender sit closer together.
            holder.itemView.setPadding(
                0, DensityUtils.dpToPx(holder.itemView.context, 1f),
                0, DensityUtils.dpToPx(holder.itemView.context, 1f)
            )
        } else {
            val linearLayout =
                AppCompatResources.getDrawable(holder.itemView.context, R.drawable.s_tail_outgoing)!!
            val wrapDrawable: Drawable = DrawableCompat.wrap(linearLayout)
            if (wrapDrawable is ShapeDrawable) {
                wrapDrawable.paint.color = typedValue.data
            } else {
                wrapDrawable.setColorFilter(PorterDuffColorFilter(typedValue.data, PorterDuff.Mode.MULTIPLY))
            }
            messageHolder.bubbleView.background = wrapDrawable
            holder.itemView.setPadding(
                0, DensityUtils.dpToPx(holder.itemView.context, 3f),
                0, DensityUtils.dpToPx(holder.itemView.context, 1f)
            )

        }

        // Inner bubble padding is the same in both branches: 10dp left, 4dp top, 22dp right and
        // 10dp bottom.
        messageHolder.bubbleView.setPadding(
            DensityUtils.dpToPx(holder.itemView.context, 10f),
            DensityUtils.dpToPx(holder.itemView.context, 4f),
            DensityUtils.dpToPx(
                holder.itemView.context,
                22f
            ),
            DensityUtils.dpToPx(holder.itemView.context, 10f)
        )


        // The margins are set on every bind because holders are recycled and can still carry
        // values from an earlier row.
        prms.rightMargin = DensityUtils.dpToPx(holder.itemView.context, 8f)
        prms.topMargin = 0
        prms.bottomMargin = 0


        messageHolder.attachmentIndicator.visibility =
            if (item.attachments.any { it.type == 14 }) View.VISIBLE else View.GONE
        // Type 16 takes precedence over type 15, so a row with both shows only the deleted label.
        // The label text is rewritten on each bind before its visibility is decided.
        if (item.attachments.any { it.type == 16 }) {
            messageHolder.attachmentLabel.text = messageHolder.attachmentLabel.context.getString(R.string.message_deleted)
            messageHolder.attachmentLabel.visibility = View.VISIBLE
        } else {
            messageHolder.attachmentLabel.text = messageHolder.attachmentLabel.context.getString(R.string.message_edited)
            messageHolder.attachmentLabel.visibility =
                if (item.attachments.any { it.type == 15 }) View.VISIBLE else View.GONE
        }
        // The neutral status tint is applied first. The read state overrides it inside the when
        // below, which runs before setImageResource receives its result.
        messageHolder.statusIcon.setColorFilter(
            ContextCompat.getColor(
                holder.itemView.context,
                R.color.status_icon_color
            ), PorterDuff.Mode.SRC_IN
        )
        // set message status
        holder.statusIcon.setImageResource(
            when (item.message!!.state) {
                // States map as 0 pending, 2 delivered and 3 read. Any other value, including 1,
                // shows the sent icon.
                0 -> R.drawable.ic_status_pending
                2 -> R.drawable.ic_status_delivered
                3 -> {
                    // The TypedArray is recycled right after its single attribute is read.
                    // Color.BLACK is used when the theme does not define colorSpanMention.
                    holder.statusIcon.setColorFilter(
                        holder.itemView.context.obtainStyledAttributes(intArrayOf(R.attr.colorSpanMention))
                            .let { a -> a.getColor(0, Color.BLACK).also { a.recycle() } },
                        PorterDuff.Mode.SRC_IN
                    )
                    R.drawable.ic_status_read
                }
                else -> R.drawable.ic_status_sent
            }
        )

        holder.statusIcon.visibility = View.VISIBLE
        // The time format follows the device's 24-hour setting: TIME when is24HourFormat is true,
        // otherwise TIME_12.
        holder.bottomView.findViewById<TextView>(R.id.messageTime).text =
            DateUtils2.format(
                Date(item.message!!.createAt),
                if (DateFormat.is24HourFormat(holder.itemView.context))
                    DateUtils2.TimeFormat.TIME
                else
                    DateUtils2.TimeFormat.TIME_12
            )
        holder.bottomView.findViewById<TextView>(R.id.messageTime).contentDescription =
            holder.itemView.resources.getString(R.string.message_time_sent,
                holder.bottomView.findViewById<TextView>(R.id.messageTime)
                    .text
            )

        // add message to accessibility content description
        if (!item.message!!.content.isBlank()) {
            holder.itemView.contentDescription = item.message!!.content
        } else {
            holder.itemView.contentDescription = ""
        }
        // Joins the body and the time description with ", " and drops blank parts. For example,
        // body "Hi" gives "Hi, <time description>", while a blank body leaves only the time
        // description.
        holder.itemView.contentDescription = listOf(holder.itemView.contentDescription,
            holder.bottomView.findViewById<TextView>(R.id.messageTime)
                .contentDescription
        ).filterNot { it.isNullOrBlank() }.joinToString(", ")

        // set selectable message handler
        holder.itemView.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                // adapterPosition is read at click time, so it reflects moves made after binding
                // and can be NO_POSITION.
                listener.onItemLongClick(item, holder.adapterPosition)
                return true
            }
        })

        holder.itemView.setOnClickListener {
            listener.onItemClick(item, holder.adapterPosition, it)
        }

        messageHolder.bubbleView.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                // The bubble's long click re-reads the list at the bind-time position and does
                // nothing if that slot is now null.
                items[position]?.let {
                    listener.onItemLongClick(it,
                        messageHolder.adapterPosition)
                }
                return true
            }

        })

        messageHolder.bubbleView.setOnClickListener {
            listener.onItemClick(item, holder.adapterPosition, it)
        }

        // apply required style to message if it is selected
        item.message?.let { message ->
            val startedBgColor = if (multiSelector.isSelected(
                    Triple(
                        message.id,
                        holder.adapterPosition,
                        message.state
                    )
                )
            ) {
                // Selection is keyed by id, adapterPosition and state together. A message whose
                // position or state changed after it was selected therefore binds as unselected.
                holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.bubble_selected_bg_color))
                R.color.bubble_selected_icon_color
            } else {
                holder.itemView.background = null
                R.color.text_only_bg_selected_color
            }
            // The chosen color resource becomes the bubble's background tint list, applied over
            // the accent already set on the drawable.
            ViewCompat.setBackgroundTintList(
                messageHolder.bubbleView,
                ContextCompat.getColorStateList(holder.itemView.context, startedBgColor)
            )
        }

        // Only the first attachment is checked. While its FileContent path does not exist on disk,
        // every bind requests a download again.
        item.attachments.firstOrNull()?.let { attachment ->

            if (attachment.content is FileContent && !File((attachment.content as FileContent).path).exists()) {
                listener.onDownloadClick(attachment)
            }

        }

        // The tracker's current map is read once. When it contains this message id, the listener
        // is told that this holder is bound for that id.
        UploadProgressTracker.progress().value?.let {
            if (it.containsKey(item.message?.id ?: "")) {
                listener.onHolderBound(holder, item.message?.id ?: "")
            }
        }

        // A reply lookup still running from an earlier bind of this holder is cancelled.
        (holder.itemView.getTag(R.id.messageTime) as? Disposable)?.dispose()
        if (item.attachments.any { it.type == 9 }) {
            // Only the first type 9 attachment is used. Its content must be a ReplyMsgContent, or
            // the cast throws ClassCastException.
            val attachment = item.attachments.first { it.type == 9 }
            (attachment.content as ReplyMsgContent).let {
                // The DAO query runs on the io scheduler and delivers on the main thread. An empty
                // result becomes a blank MessageItemListView, so bindReplyMessage still runs, and
                // errors go to Logger.e. The Disposable is stored under the R.id.messageTime tag
                // key, which is what the dispose above reads.
                holder.itemView.setTag(R.id.messageTime, AppContainer.getInstance().messageDao.getMessageItemById(it.msgId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).defaultIfEmpty(
                        MessageItemListView()
                    ).subscribe(
                        Consumer {
                            bindReplyMessage(it, holder)
                        },
                        Consumer(Logger::e)))
            }
            // The reply view is shown at once, before the lookup completes. The safe call allows
            // layouts in which replyView is null.
            messageHolder.replyView?.visibility = View.VISIBLE

        } else {
            messageHolder.replyView?.visibility = View.GONE
        }


    }


}
