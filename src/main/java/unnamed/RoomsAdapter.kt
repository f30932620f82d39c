/*
 * Binds paged RoomItemView rows to item_room views: each bind chooses the preview text, the pin
 * and unread badges and the avatar, and routes clicks to the listener given through
 * setItemListener. DIFF matches rows by room id, so the paged list rebinds only rooms that
 * changed. owner is compared with each last message's sender to mark the user's own messages, and
 * it is passed to MessagePayload when a change is worded.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import cu.todus.android.db.pojo.RoomItemView
import cu.todus.android.db.pojo.content.AudioContent
import cu.todus.android.db.pojo.content.ContactContent
import cu.todus.android.db.pojo.content.Content
import cu.todus.android.db.pojo.content.EventContent
import cu.todus.android.db.pojo.content.FileContent
import cu.todus.android.db.pojo.content.GifContent
import cu.todus.android.db.pojo.content.ImageContent
import cu.todus.android.db.pojo.content.LocationContent
import cu.todus.android.db.pojo.content.PayChargeContent
import cu.todus.android.db.pojo.content.PublicationContent
import cu.todus.android.db.pojo.content.StickerContent
import cu.todus.android.db.pojo.content.VideoContent
import cu.todus.android.db.pojo.content.VoiceContent
import cu.todus.android.db.pojo.info.MessagePayload
import java.text.DateFormat

/**
 * The conversation list (also called RoomListAdapter): per room its picture, name, last message (the
 * user's own marked as such; a change as the chat words it, an attachment by the reply bar's word for it), when it
 * came, whether it is pinned and how many messages are unread.
 * owner is the user's JID.
 */
class RoomsAdapter(private val owner: String) : PagedListAdapter<RoomItemView, RoomsAdapter.RoomViewHolder>(DIFF) {

    /**
     * Null until setItemListener is called; clicks before that do nothing.
     */
    private var listener: MessageActions<RoomItemView>? = null
    /**
     * Built once, with the locale in force when the adapter is made.
     */
    private val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)

    fun setItemListener(listener: MessageActions<RoomItemView>) {
        this.listener = listener
    }

    class RoomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.roomAvatar)!!
        val name: TextView = view.findViewById(R.id.roomName)!!
        val time: TextView = view.findViewById(R.id.roomTime)!!
        val lastMessage: TextView = view.findViewById(R.id.roomLastMessage)!!
        val pinned: ImageView = view.findViewById(R.id.roomPinned)!!
        val unread: TextView = view.findViewById(R.id.roomUnread)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RoomViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_room, parent, false))

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        // A paged-list placeholder (null) or an item without a room returns without touching the
        // views.
        val item = getItem(position) ?: return
        val room = item.room ?: return
        val context = holder.itemView.context
        holder.name.text = item.getName()
        holder.time.text = item.getLastUpdate(timeFormat)
        val lastItem = item.lastMessage.firstOrNull()
        val last = lastItem?.message?.message
        // The first attachment whose type is not 9 gives the preview word; if there is no such
        // attachment, or preview has no word for its content, the message's own text is used.
        val text = lastItem?.message?.attachments?.firstOrNull { it.type != 9 }?.let { preview(it.content) }
            ?.let { context.getString(it) } ?: last?.content
        // Order matters: no last message shows the room's subject, a change message shows its
        // wording, the user's own message is wrapped in room_own_message, and anything else shows
        // the preview text.
        holder.lastMessage.text = when {
            last == null -> room.subject
            last.payload != null -> MessagePayload.toString(context, last.payload!!, owner,
                lastItem?.lastMessageUser?.firstOrNull()?.name ?: last.userSender.substringBefore('@'))
            last.userSender == owner -> context.getString(R.string.room_own_message, text)
            else -> text
        }
        holder.pinned.visibility = if (room.pined) View.VISIBLE else View.GONE
        // The count is written even when hidden, so a zero badge shows nothing.
        holder.unread.visibility = if (room.unreadMessages > 0) View.VISIBLE else View.GONE
        holder.unread.text = room.unreadMessages.toString()
        AvatarLoader.loadImage(
            context, holder.avatar, item.getPhoto(),
            placeholderOrError = item.getName(),
            backgroundColor = ColorGenerator.colorFor(room.id),
            signature = item.getVersion()
        )
        // adapterPosition is read at click time, so it follows rows that moved since binding.
        holder.itemView.setOnClickListener { listener?.onItemClick(item, holder.adapterPosition, it) }
        holder.itemView.setOnLongClickListener {
            listener?.onItemLongClick(item, holder.adapterPosition)
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    /** The word the chat's reply bar shows for an attachment of this kind (a charge: the notification's; null: the message's text stands). */
    private fun preview(content: Content?): Int? = when (content) {
        is ImageContent -> R.string.preview_image
        is VideoContent -> R.string.preview_video
        is GifContent -> R.string.preview_gif
        is VoiceContent -> R.string.preview_voice
        is AudioContent -> R.string.preview_audio
        is StickerContent -> R.string.preview_sticker
        is ContactContent -> R.string.preview_contact
        is EventContent -> R.string.preview_event
        is LocationContent -> R.string.preview_location
        is PublicationContent -> R.string.room_list_article_message
        is FileContent -> R.string.preview_file
        is PayChargeContent -> R.string.pay_charge
        else -> null
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<RoomItemView>() {
            // Rows are the same room when their room ids match; two rows without a room also
            // match.
            override fun areItemsTheSame(oldItem: RoomItemView, newItem: RoomItemView) = oldItem.room?.id == newItem.room?.id
            // Content equality is RoomItemView's own equals.
            override fun areContentsTheSame(oldItem: RoomItemView, newItem: RoomItemView) = oldItem == newItem
        }
    }
}
