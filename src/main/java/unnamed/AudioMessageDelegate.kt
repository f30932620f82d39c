/*
 * Binds incoming chat rows that carry an audio attachment. On each bind it shows the attachment's
 * state in the progress view and play button, fills in the name and duration, gives the voice view
 * the local file, and wires play, pause and download/cancel actions to the shared listener.
 * isForViewType picks the rows, and onBindViewHolder assumes each picked row has a matching audio
 * attachment. The base MessageBindingAdapter bind runs first on every row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.content.AudioContent
import cu.todus.android.db.pojo.content.FileContent
import java.io.File

internal class AudioMessageDelegate(
    senderId: String,
    isOwn: Boolean,
    listener: MessageActionListener,
    multiSelector: MultiSelector<Triple<String, Int, Int>>
) : MessageBindingAdapter(
    senderId = senderId,
    showSenderName = isOwn,
    listener = listener,
    multiSelector = multiSelector
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        IncomingAudioViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.message_in_item_audio,
            parent,
            false
        ))

    override fun onBindViewHolder(
        items: PagedList<MessageItemListView>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(items, position, holder, payloads)
        // The cast succeeds because onCreateViewHolder always builds an IncomingAudioViewHolder
        // for this delegate.
        holder as IncomingAudioViewHolder

        // A null item, which is a PagedList placeholder that has not loaded yet, skips all audio
        // setup.
        items[position]?.apply {
            // Attachment type 3 holds the audio
            val attachment = attachments.first { it.type == 3 && it.content is AudioContent }
            // first throws NoSuchElementException when no attachment has type 3 with AudioContent,
            // so this relies on the row having one.
            when (attachment.state) {

                4 -> {
                    // In progress
                    holder.progressView.visibility = View.VISIBLE
                    // States 4 and 3 both show the progress view; 4 passes true to setDownloading
                    // and 3 passes false.
                    holder.progressView.setDownloading(true)
                }
                3 -> {
                    // In progress
                    holder.progressView.visibility = View.VISIBLE
                    holder.progressView.setDownloading(false)
                }
                else -> {
                    // Any other state hides the progress view completely.
                    holder.progressView.visibility = View.GONE
                }
            }
            // Only state 5 shows play here; after that, the voice view listener swaps play and
            // pause.
            holder.playButton.visibility = if (attachment.state == 5)
                View.VISIBLE else View.GONE

            // The progress view reports its new mode. False sends a cancel for this attachment and
            // true sends a download request; both cases return true.
            holder.progressView.setProgressListener { downloading ->
                if (!downloading) listener.onCancelClick(attachment)
                else listener.onDownloadClick(attachment)
                true
            }
            holder.nameText.text = (attachment.content as AudioContent).name
            holder.durationText.text = TimeFormatter.formatDuration((attachment.content as AudioContent).duration)

            // Load the audio file when it is available locally
            if (attachment.state == 5 ||
                attachment.state == 2) {
                // This cast throws unless the audio content is also a FileContent.
                val c = attachment.content as FileContent
                // A missing local file is reported to the listener, and voiceView gets this
                // message's own (missing) file, not the previous row's.
                if(!File(c.path).exists()) {
                    // The download request is sent on every bind while the file is missing, not
                    // just once.
                    listener.onDownloadClick(attachment)
                    holder.voiceView.loadFile(Pair(File(c.path), (attachment.content as AudioContent).duration))
                } else {
                    holder.voiceView.loadFile(Pair(File((attachment.content as FileContent).path), (attachment.content as AudioContent).duration))
                }
            } else {
                // Passing null clears a recycled holder so it stops showing the previous row's
                // audio.
                holder.voiceView.loadFile(null)
            }

            // Click listeners are reassigned on every bind, so a recycled holder always acts on
            // the current voice view state.
            holder.playButton.setOnClickListener {
                holder.voiceView.play()
            }

            holder.pauseButton.setOnClickListener {
                holder.voiceView.stopPlayback()
            }

            // While playing, only pause shows; otherwise only play shows.
            holder.voiceView.listener = { isPlaying ->
                holder.playButton.visibility = if(isPlaying) View.GONE else View.VISIBLE
                holder.pauseButton.visibility = if(isPlaying) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * A row qualifies when it has attachments, no message payload, an AudioContent attachment
     * whose content type is 3, and a sender other than senderId. The !! operators throw if the
     * item or its message is null.
     */
    override fun isForViewType(items: PagedList<MessageItemListView>, position: Int): Boolean {
        return !items[position]!!.attachments.isEmpty() &&
            items[position]!!.message!!.payload == null &&
            items[position]!!.attachments.any { it.content.type == 3 &&
                it.content is AudioContent } &&
            items[position]!!.message!!.userSender != senderId
    }

}
