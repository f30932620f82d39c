/*
 * Shows the user's own audio attachments in the chat list. isForViewType picks the rows this
 * delegate draws. The bind fills in the name and length and wires the upload toggle to the
 * listener. It loads the local file into the voice view when the file exists. The voice view's
 * playing callback then swaps the play and pause buttons, while the buttons start and stop
 * playback.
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
import java.io.File

/**
 * An own audio file (an attachment of type 3): its name and length, play/pause of the local file, and the upload
 * toggle while it is being sent (states 0 and 1).
 */
class OutgoingAudioMessageDelegate(
    senderId: String,
    listener: MessageActionListener,
    multiSelector: MultiSelector<Triple<String, Int, Int>>
) : MessageAdapterBase(senderId, listener, multiSelector) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        OutgoingAudioViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.message_out_item_audio, parent, false))

    override fun onBindViewHolder(items: PagedList<MessageItemListView>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // The base class binds the parts shared by all message rows before the audio-specific
        // views are set.
        super.onBindViewHolder(items, position, holder, payloads)
        holder as OutgoingAudioViewHolder
        // first{} throws when no attachment matches; isForViewType uses the same condition, so a
        // row routed here has one.
        val attachment = items[position]!!.attachments.first { it.type == 3 && it.content is AudioContent }
        val content = attachment.content as AudioContent

        // States 0 and 1 show the toggle, and only state 1 marks it as uploading; any other state
        // hides it.
        holder.progressView.visibility = if (attachment.state == 0 || attachment.state == 1) View.VISIBLE else View.GONE
        holder.progressView.setUploading(attachment.state == 1)
        // Replaced on every bind, so a recycled holder acts on the attachment now shown, not on an
        // earlier one.
        holder.progressView.progressListener = { uploading ->
            if (uploading) listener.onUploadClick(attachment) else listener.onCancelClick(attachment)
        }
        holder.nameText.text = content.name
        holder.durationText.text = TimeFormatter.formatDuration(content.duration)

        // When the file is missing, the view is loaded with null and play is hidden, so a recycled
        // row can't play the file of a previous message.
        val file = File(content.path)
        if (file.exists()) {
            holder.voiceView.loadFile(Pair(file, content.duration))
            holder.playButton.visibility = View.VISIBLE
        } else {
            holder.voiceView.loadFile(null)
            holder.playButton.visibility = View.GONE
        }
        holder.playButton.setOnClickListener { holder.voiceView.play() }
        holder.pauseButton.setOnClickListener { holder.voiceView.stopPlayback() }
        // Keeps exactly one of play and pause visible, following the voice view's playing state.
        holder.voiceView.listener = { isPlaying ->
            holder.playButton.visibility = if (isPlaying) View.GONE else View.VISIBLE
            holder.pauseButton.visibility = if (isPlaying) View.VISIBLE else View.GONE
        }
    }

    override fun isForViewType(items: PagedList<MessageItemListView>, position: Int): Boolean {
        val item = items[position]!!
        // message!! throws for a row without a message; a row matches only with no payload, an
        // audio attachment of type 3 and the current user as sender.
        return item.message!!.payload == null && item.attachments.any { it.type == 3 && it.content is AudioContent } &&
            item.message!!.userSender == senderId
    }
}
