/*
 * Binds chat rows for a publication another user sent. isForViewType claims messages with a
 * PublicationContent attachment of type 12 from anyone but senderId. The bind renders that
 * content, read-only, into the row's editor.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.github.irshulx.models.EditorContent
import cu.todus.android.R
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.content.PublicationContent

/**
 * Someone else's publication (an attachment of type 12 holding PublicationContent): the rich text, read-only.
 */
class IncomingPublicationMessageDelegate(
    senderId: String,
    isGroup: Boolean,
    listener: MessageActionListener,
    multiSelector: MultiSelector<Triple<String, Int, Int>>
) : MessageBindingAdapter(senderId, isGroup, listener, multiSelector) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        EditorViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_message_publication_incoming, parent, false))

    override fun onBindViewHolder(items: PagedList<MessageItemListView>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        super.onBindViewHolder(items, position, holder, payloads)
        // A null placeholder item returns after the base bind and leaves the editor as it was.
        val attachment = items[position]?.attachments?.first { it.type == 12 && it.content is PublicationContent } ?: return
        (holder as EditorViewHolder).editor.render(EditorContent())
        holder.editor.render((attachment.content as PublicationContent).content)
    }

    /**
     * Both conditions must hold. The !! make a placeholder or a message-less item throw here
     * instead of falling through.
     */
    override fun isForViewType(items: PagedList<MessageItemListView>, position: Int): Boolean =
        items[position]!!.attachments.any { it.type == 12 && it.content is PublicationContent } &&
            items[position]!!.message!!.userSender != senderId
}
