/*
 * Handles chat rows that carry a publication attachment and were sent by senderId. It inflates the
 * publication layout and renders the attachment's editor content into it. isForViewType decides
 * which rows this delegate takes, and onBindViewHolder runs the base binding before redrawing the
 * publication view.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.github.irshulx.models.EditorContent
import cu.todus.android.R
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.content.PublicationContent

class PublicationMessageDelegate(
    senderId: String,
    listener: MessageActionListener,
    multiSelector: MultiSelector<Triple<String, Int, Int>>
) :
    MessageAdapterBase(senderId, listener, multiSelector) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_message_publication, parent, false)
        return PublicationViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        items: PagedList<MessageItemListView>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(items, position, viewHolder, payloads)
        val holder = viewHolder as PublicationViewHolder
        val item: MessageItemListView? = items[position]
        // attachments of type 12 carry PublicationContent
        val publicationAttachment =
            if (item?.attachments != null) item.attachments.first { it.type == 12 && it.content is PublicationContent } else null

        if (publicationAttachment != null) {
            val content = publicationAttachment.content as PublicationContent
            // An empty EditorContent is rendered first to clear what a recycled holder showed,
            // then the attachment's content is rendered.
            val model = EditorContent()
            model.blocks = ArrayList()
            holder.publicationView.render(model)
            holder.publicationView.render(content.content)
        }
    }

    override fun isForViewType(items: PagedList<MessageItemListView>, position: Int): Boolean {
        // A row qualifies only with a type 12 attachment holding PublicationContent and a sender
        // equal to senderId; every other row is rejected.
        return if (!items[position]!!.attachments.isEmpty() && items[position]!!.attachments.any { it.type == 12 && it.content is PublicationContent }) {
            items[position]!!.message!!.userSender == senderId
        } else false
    }
}
