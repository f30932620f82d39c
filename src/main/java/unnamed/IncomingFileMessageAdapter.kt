/*
 * Binds incoming file messages in the chat list. isForViewType claims rows that have a type-5
 * attachment with FileContent, no message payload, and a sender other than senderId.
 * onBindViewHolder first lets the base adapter bind the row. It then fills in the file's name,
 * size and extension, and chooses between the file view and the progress view by the attachment's
 * state. Taps on the progress view go to the listener as download or cancel requests.
 */
package unnamed

import android.annotation.SuppressLint
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.content.FileContent
import java.io.File

class IncomingFileMessageAdapter(senderId: String, incoming: Boolean, listener: MessageActionListener, multiSelector: MultiSelector<Triple<String, Int, Int>>) :
        MessageBindingAdapter(senderId, incoming, listener, multiSelector) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_file_message, parent, false)

        return IncomingFileViewHolder(view)

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(items: PagedList<MessageItemListView>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        super.onBindViewHolder(items, position, holder, payloads)

        val viewHolder = holder as IncomingFileViewHolder

        val item = items[position]

        item?.let {

            // attachment type 5 carries the file content
            val file = item.attachments.first {
                it.type == 5 && it.content is FileContent
            }

            viewHolder.fileView.setFileContent(file.content as FileContent)

            viewHolder.progressView.setDownloading(file.state == 4)

            // Only state 5 shows the file view and hides the progress view; every other state
            // shows progress, which counts as downloading only in state 4.
            viewHolder.fileView.visibility = if (file.state == 5) View.VISIBLE else View.GONE
            viewHolder.progressView.visibility = if (file.state == 5) View.GONE else View.VISIBLE

            val content = file.content as FileContent

            viewHolder.nameView.text = content.name

            // For example, 2048 bytes and report.pdf give something like "2.0 kB PDF"; a name
            // without a dot leaves the text ending in a space.
            viewHolder.sizeView.text = "${Formatter.formatFileSize(viewHolder.itemView.context, content.size)} ${FileUtils.getFileExtension(File(content.name)).toUpperCase()}"


            // true from the progress view asks for a download, false asks to cancel; the callback
            // always returns true.
            viewHolder.progressView.setProgressListener {
                if (it) {
                    listener.onDownloadClick(file)
                } else {
                    listener.onCancelClick(file)
                }
                true
            }

            // the local file is expected to exist in these states; fetch it again if it is gone
            if (file.state == 5 || file.state == 2) {
                val path = (file.content as FileContent).path
                if (!File(path).exists()) {
                    // Checked on every bind, so each bind while the file is still missing asks for
                    // it again.
                    listener.onDownloadClick(file)
                }
            }

        }
        // Puts the name and size ahead of whatever description the row already had.
        holder.itemView.contentDescription = "${viewHolder.nameView.text}, ${viewHolder.sizeView.text}, ${holder.itemView.contentDescription}"
    }


    override fun isForViewType(items: PagedList<MessageItemListView>, position: Int): Boolean {
        val item = items[position]!!
        if (item.attachments.isEmpty()) return false
        if (item.message!!.payload != null) return false
        if(!item.attachments.any{ it.type == 5 && it.content is FileContent }) return false
        // Own messages are left to other adapters; only rows from other senders are claimed here.
        if (item.message!!.userSender == senderId) {
            return false
        } else {
            return true
        }
    }
}
