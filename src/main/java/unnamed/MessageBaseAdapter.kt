/*
 * Binds the text part of a chat bubble row after the base adapter's own binding. It sizes emoji,
 * resets bubble margins, renders the message as Markdown, overlays message entities, wires clicks
 * and switches the layout for blank text. The holder must be a BubbleViewHolder, because it is
 * cast without a check.
 */
package unnamed

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import cu.todus.android.R
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.content.EmojiContent
import cu.todus.android.utils.parseMessageEntities

abstract class MessageBaseAdapter(
    senderId: String, listener: MessageActionListener,
    multiSelector: MultiSelector<Triple<String, Int, Int>>
) :
    MessageAdapterBase(senderId, listener, multiSelector) {

    override fun onBindViewHolder(items: PagedList<MessageItemListView>, position: Int, viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        super.onBindViewHolder(items, position, viewHolder, payloads)
        val holder = viewHolder as BubbleViewHolder
        val item = items[position]!!
        // attachments of type 11 carry EmojiContent
        if (item.attachments.any { it.type == 11 }) {
            val emojiContent =
                item.attachments.first { it.type == 11 }.content as EmojiContent
            holder.messageText.setEmojiSize(
                DensityUtils.scaleEmojiSize(
                    holder.messageText.context,
                    emojiContent.size
                )
            )
        } else {
            holder.messageText.setEmojiSize(
                holder.messageText.context.resources.getDimensionPixelSize(
                    R.dimen.message_text_size
                )
            )
        }
        val density = holder.itemView.resources.displayMetrics.density
        val params = holder.bubbleLayout.layoutParams as RelativeLayout.LayoutParams
        // Converts 8 dp to whole pixels, rounding by adding 0.5 before truncation. At density 2.0
        // this gives 16.5, so 16 px; at density 1.5 it gives 12.5, so 12 px.
        params.rightMargin = (density * 8 + 0.5f).toInt()
        params.topMargin = 0
        params.bottomMargin = 0
        holder.statusView.visibility = View.VISIBLE
        holder.messageText.text = item.message!!.content
        // With resolveRefs true, a reference is followed so data holds the final value, which is
        // wrapped as a single-colour ColorStateList for entity links.
        val markdownTv = TypedValue()
        holder.itemView.context.theme.resolveAttribute(
            R.attr.chat_txt_link, markdownTv,
            true
        )
        val list = ColorStateList.valueOf(markdownTv.data)
        holder.messageText.setSpannableFactory(SpannableFactoryProvider.get())
        // rendering errors fall back to plain text
        try {
            // Markwon replaces the plain text set above; if it throws, the catch sets the plain
            // content again.
            AppContainer.instance.markwon.setMarkdown(
                (holder as BubbleViewHolder).messageText,
                item.message!!.content
            )
        } catch (e: Exception) {
            holder.messageText.text = item.message!!.content
        }
        // Runs after Markdown so entity spans land on the rendered text. A null entity list
        // becomes empty, and entity clicks go to onMentionClick.
        holder.messageText.parseMessageEntities(
            item.message?.messageEntities ?: emptyList(),
            list, null, true
        ) { type ->
            listener.onMentionClick(type)
        }
        // adapterPosition is read when the click happens, so the listener gets the row's current
        // position rather than the bound one.
        holder.messageText.setOnClickListener {
            listener.onItemClick(
                item, holder.adapterPosition, it
            )
        }
        // A blank message hides the text and sets isWrapBefore so the flexbox child starts a new
        // line. Both branches set it because holders are reused across rows.
        if (item.message!!.content.isBlank()) {
            holder.messageText.visibility = View.GONE
            val flexBoxLayoutParams = holder.flexbox.layoutParams as FlexboxLayout.LayoutParams
            flexBoxLayoutParams.isWrapBefore = true
            holder.flexbox.layoutParams = flexBoxLayoutParams
        } else {
            holder.messageText.visibility = View.VISIBLE
            val flexBoxLayoutParams = holder.flexbox.layoutParams as FlexboxLayout.LayoutParams
            flexBoxLayoutParams.isWrapBefore = false
            holder.flexbox.layoutParams = flexBoxLayoutParams
        }
    }
}
