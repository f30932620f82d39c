/*
 * Renders the user's own messages that carry a file attachment (type 5 with FileContent) in a
 * paged chat list. isForViewType claims a position when the message has no payload, has such an
 * attachment and its sender is senderId. onCreateViewHolder inflates the file layout into an
 * OutgoingFileViewHolder. onBindViewHolder runs the base binding first, then uses the attachment's
 * state to choose between the progress view and the file view, fills in the name and size, and
 * sends progress taps to the listener. It also asks the listener to download when the file is
 * missing locally.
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
import java.util.Locale

class FileMessageAdapter(
    senderId: String,
    listener: MessageActionListener,
    multiSelector: MultiSelector<Triple<String, Int, Int>>
) : MessageAdapterBase(senderId, listener, multiSelector) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.chat_file_message_list_item, parent, false)
        return OutgoingFileViewHolder(v)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        list: PagedList<MessageItemListView>,
        pos: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The base binding runs first, and the content description set at the end extends whatever
        // is on the item view after it.
        super.onBindViewHolder(list, pos, holder, payloads)
        val fileMessageVH = holder as OutgoingFileViewHolder
        // Sets left 10dp, top 0, right 20dp and bottom 10dp on each bind, because holders are
        // recycled.
        fileMessageVH.container.setPadding(
            DensityUtils.dpToPx(holder.itemView.context, 10f),
            DensityUtils.dpToPx(holder.itemView.context, 0f),
            DensityUtils.dpToPx(holder.itemView.context, 20f),
            DensityUtils.dpToPx(holder.itemView.context, 10f)
        )

        // A null item (a placeholder not yet loaded) skips all the attachment binding below.
        val messageItem = list[pos]

        messageItem?.let {
            // Attachment type 5 carries the file content
            val attachment = it.attachments.first { a ->
                a.type == 5 && a.content is FileContent
            }

            // Examples: state 0 shows the progress view, not uploading; state 2 hides it and shows
            // the file content; any other state shows it as uploading.
            fileMessageVH.progressView.setUploading(
                attachment.state != 2
                        && attachment.state != 0
            )
            fileMessageVH.progressView.visibility =
                if (attachment.state != 2) View.VISIBLE else View.GONE
            fileMessageVH.fileContentView.visibility =
                if (attachment.state != 2) View.GONE else View.VISIBLE
            fileMessageVH.fileContentView.setFileContent(attachment.content as FileContent)
            // Reassigned on each bind, so taps act on the attachment now bound. false calls cancel
            // and true calls upload.
            fileMessageVH.progressView.progressListener = { isDownload ->
                if (!isDownload) {
                    listener.onCancelClick(attachment)
                } else {
                    listener.onUploadClick(attachment)
                }
            }

            fileMessageVH.nameView.text =
                (attachment.content as FileContent).name
            // The formatted size, then the upper-cased extension of the name: for report.pdf the
            // text ends in PDF.
            fileMessageVH.sizeView.text =
                "${
                    Formatter.formatFileSize(
                        fileMessageVH.itemView.context,
                        (attachment.content as FileContent).size
                    )
                } ${FileUtils.getFileExtension(File((attachment.content as FileContent).name)).uppercase(Locale.getDefault())}"

            // Report the attachment when its local file is gone
            if (attachment.state == 5 ||
                attachment.state == 2
            ) {
                // This check runs on every bind, so onDownloadClick can be called again each time
                // the row is rebound while the file is missing.
                if (attachment.content is FileContent) {
                    val filePath = (attachment.content as FileContent).path
                    if (!File(filePath).exists()) {
                        listener.onDownloadClick(attachment)
                    }
                }
            }
        }

        // Content description for accessibility
        holder.itemView.contentDescription = "${fileMessageVH.nameView.text.toString()}, " +
                "${fileMessageVH.sizeView.text}, ${holder.itemView.contentDescription}"
    }

    /**
     * Example: a message from senderId with a null payload and one type 5 FileContent attachment
     * returns true. Any payload, or another sender, returns false. A null item or message throws.
     */
    override fun isForViewType(list: PagedList<MessageItemListView>, pos: Int): Boolean {
        return if (list[pos]!!.attachments.isEmpty()) {
            false
        } else {
            val model = list[pos]!!.message!!
            if (model.payload == null
                && list[pos]!!.attachments.any {
                    it.type == 5 && it.content is FileContent
                }
                && list[pos]!!.message!!.userSender == senderId
            ) {
                true
            } else {
                false
            }
        }
    }
}
