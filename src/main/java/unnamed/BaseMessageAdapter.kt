package unnamed

import android.view.View
import android.widget.TextView
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import cu.todus.android.R
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.content.FileContent

/**
 * Base of the message list's delegates (one per kind of row): they report to the chat's [listener], and each row
 * that quotes a message shows it with [bindReplyMessage].
 */
abstract class BaseMessageAdapter(val listener: MessageActionListener) : AdapterDelegate<PagedList<MessageItemListView>>() {

    /**
     * Shows the quoted message in the row's reply view (its sender and its text, or its file's name when it has no
     * text); a tap on the quote reports the quoted message. A quote whose message is not stored (an empty item)
     * shows nothing and reports nothing.
     */
    fun bindReplyMessage(item: MessageItemListView, holder: RecyclerView.ViewHolder) {
        val replyView = holder.itemView.findViewById<View>(R.id.replyView) ?: return
        val message = item.message
        val sender = item.lastMessageUser.firstOrNull()?.name?.trim() ?: message?.userSender?.substringBefore('@') ?: ""
        val text = message?.content?.takeIf { it.isNotBlank() }
            ?: item.attachments.map { it.content }.filterIsInstance<FileContent>().firstOrNull()?.name ?: ""
        replyView.findViewById<TextView>(R.id.replyName).text = sender
        replyView.findViewById<TextView>(R.id.replyText).text = text
        replyView.setOnClickListener(if (message == null) null else View.OnClickListener { listener.onReplyClick(item) })
    }
}
