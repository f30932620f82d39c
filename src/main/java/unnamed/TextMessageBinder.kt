package unnamed

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.vanniktech.emoji.EmojiTextView
import cu.todus.android.R
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.content.EmojiContent
import cu.todus.android.utils.parseMessageEntities

/**
 * A message view binder providing standard text bubble styling.
 */
abstract class TextMessageBinder(
    senderId: String,
    isOwnMessage: Boolean,
    listener: MessageActionListener,
    multiSelector: MultiSelector<Triple<String, Int, Int>>
) : MessageBindingAdapter(senderId, isOwnMessage, listener, multiSelector) {

    /**
     * Runs the base binding first, then sets the text bubble's emoji size, message text, link and
     * mention handling, click behaviour and flex wrapping on the same holder.
     */
    override fun onBindViewHolder(
        items: PagedList<MessageItemListView>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(items, position, holder, payloads)
        // Throws ClassCastException if this binder is given a holder of another type.
        val themedHolder = holder as ChatMessageViewHolder

        // A null entry, such as an unloaded PagedList placeholder, throws here.
        val item = items[position]!!

        // Attachments of type 11 carry emoji content that decides the emoji size.
        val emojiMessage = item.attachments.any { it.type == 11 }
        if (emojiMessage) {
            val emoji = item.attachments.first { it.type == 11 }
            // Any type 11 attachment whose content is not EmojiContent throws here.
            val emojiContent = emoji.content as EmojiContent
            themedHolder.messageText.setEmojiSize(
                DensityUtils.scaleEmojiSize(
                    themedHolder.messageText.context,
                    emojiContent.size
                )
            )
        } else {
            // Resets to the default size because recycled holders may still have a scaled emoji
            // size from a previous message.
            themedHolder.messageText.setEmojiSize(
                themedHolder.messageText.context.resources.getDimensionPixelSize(
                    R.dimen.messagebubble_content_size
                )
            )
        }

        themedHolder.senderView.visibility = View.GONE
        themedHolder.nameView.setTypeface(null, Typeface.BOLD)
        // Very long messages are cut to their first 4000 characters.
        themedHolder.messageText.text =
            if (item.message!!.content.length > 4000) {
                // For example, 5000 characters become the first 4000, while exactly 4000 are kept
                // whole.
                item.message!!.content.substring(0, 4000)
            } else {
                item.message!!.content
            }

        val highlightColor = TypedValue()
        // Passing true resolves references, so the attribute's data can be read as a color value.
        holder.itemView.context.theme.resolveAttribute(
            R.attr.highlightColor,
            highlightColor,
            true
        )
        val highlightColorStateList = ColorStateList.valueOf(highlightColor.data)

        // Local extension that captures item, holder, listener and the highlight colors from this
        // bind call.
        fun EmojiTextView.clickLinkHandling()
        {
            this.setSpannableFactory(SpannableFactoryProvider.get())
            try {
                // Replaces the text set above with rendered markdown of the same first 4000
                // characters, and falls back to plain text if rendering throws.
                AppContainer.getInstance().markwon.setMarkdown(this, item.message!!.content.take(4000))
            } catch (e: Exception) {
                this.text = item.message!!.content.take(4000)
            }

            val messageEntities = item.message?.messageEntities ?: emptyList()
            // Styles entities with the highlight color, shows read more, and sends mention taps to
            // the listener.
            this.parseMessageEntities(
                messageEntities,
                highlightColorStateList,
                enableReadMore = true
            ) { listener.onMentionClick(it) }
            setOnClickListener {
                // Both selection ends are -1 only when no text is selected, so a tap made while
                // selecting text does not open the item.
                if (holder.messageText.selectionStart == -1 && holder.messageText.selectionEnd == -1) {
                    listener.onItemClick(item, holder.adapterPosition, it)
                }
            }
        }

        themedHolder.messageText.clickLinkHandling()

        // If the message text is empty, hide it and make the bubble wrap onto a new line.
        themedHolder.contentView().layoutParams = if (item.message!!.content.isEmpty()) {
            themedHolder.messageText.visibility = View.GONE
            (themedHolder.contentView().layoutParams as FlexboxLayout.LayoutParams).apply {
                isWrapBefore = true
            }
        } else {
            // Both branches set visibility and wrapping because a recycled holder may keep the
            // other state.
            themedHolder.messageText.visibility = View.VISIBLE
            (themedHolder.contentView().layoutParams as FlexboxLayout.LayoutParams).apply {
                isWrapBefore = false
            }
        }
    }
}
