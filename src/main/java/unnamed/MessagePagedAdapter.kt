/*
 * Binds voice messages from other senders in a paged message list. isForViewType picks items whose
 * message has no payload, holds a type 4 voice attachment and comes from someone other than
 * senderId, and onCreateViewHolder inflates the incoming voice row for them. onBindViewHolder lets
 * the base class bind first, then sets the avatar, switches the progress view and play icon by
 * attachment state, loads the track into the VoiceView and wires the play, pause and speed
 * controls. Playback speed is kept in ToDusInstanceStateStorage, and the VoiceView listener keeps
 * the buttons in step with playback.
 */
package unnamed

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.content.FileContent
import cu.todus.android.db.pojo.content.VoiceContent
import cu.todus.android.storage.ToDusInstanceStateStorage
import cu.todus.android.view.VoiceView
import cu.todus.android.view.VoiceView.Companion.formatSpeed
import java.io.File

class MessagePagedAdapter(
    senderId: String, isGroup: Boolean, listener: MessageActionListener, multiSelector: MultiSelector<Triple<String, Int, Int> >
) :
    MessageBindingAdapter(senderId, isGroup, listener, multiSelector) {

    /**
     * Set in onCreateViewHolder; the click handlers and VoiceView listener set in onBindViewHolder
     * read it, so a holder must be created before they run.
     */
    lateinit var toDusInstanceStateStorage: ToDusInstanceStateStorage

    override fun onCreateViewHolder(
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        toDusInstanceStateStorage = ToDusInstanceStateStorage.getInstance()

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_voice_incoming_message, parent, false)
        return IncomingVoiceViewHolder(view)
    }

    override fun onBindViewHolder(
        items: PagedList<MessageItemListView>,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(items, i, holder, payloads)

        val vh = holder as IncomingVoiceViewHolder
        val messageItem = items.get(i);

        // A paged list can hold a null slot; such a row keeps only what the base class bound.
        if (messageItem == null) {
            return
        }

        val user = messageItem.lastMessageUser.firstOrNull()
        if (user != null) {
            val context = vh.itemView.context
            // Attachments of type 14 replace the sender's avatar and name with generic ones
            val picture: Any?
            if (messageItem.attachments.any { it: Attachment -> it.type == 14 }) {
                vh.avatarBadge.visibility = View.GONE
                picture = ContextCompat.getDrawable(vh.itemView.context, R.drawable.sticker_placeholder_avatar)!!
            } else {
                vh.avatarBadge.visibility = View.VISIBLE
                picture = user.picture
            }
            val name = if (messageItem.attachments.any { it: Attachment -> it.type == 14 })
                vh.itemView.context.getString(R.string.sticker) else user.name
            AvatarLoader.loadAvatar(
                context,
                vh.avatarImage,
                picture,
                name = name,
                color = ColorGenerator.getColor(user.uid),
                version = user.version
            )
        }

        // first throws if no attachment matches; isForViewType only accepts items with such an
        // attachment, which keeps this call from failing.
        val voiceAttachment = messageItem.attachments.first { it: Attachment -> it.type == 4 && it.content is VoiceContent }

        // State 4 shows the progress view with setDownloading(true), state 3 shows it with
        // setDownloading(false), and any other state hides it and shows the play icon.
        when (voiceAttachment.state) {
            4 -> {
                vh.downloadProgress.visibility = View.VISIBLE
                vh.playIcon.visibility = View.GONE
                vh.downloadProgress.setDownloading(true)
            }
            3 -> {
                vh.playIcon.visibility = View.GONE
                vh.downloadProgress.visibility = View.VISIBLE
                vh.downloadProgress.setDownloading(false)
            }
            else -> {
                vh.playIcon.visibility = View.VISIBLE
                vh.downloadProgress.visibility = View.GONE
            }
        }

        // A false flag from the progress view cancels the attachment and true requests its
        // download; the listener always returns true.
        vh.downloadProgress.setProgressListener { it: Boolean ->
            if (!it) listener.onCancelClick(voiceAttachment) else listener.onDownloadClick(voiceAttachment)
            true
        }

        // Only in state 5 is the content path used as a playable file; other states load only
        // duration and wave sample.
        if (voiceAttachment.state == 5) {
            val file = (voiceAttachment.content as FileContent).path
            if (!File(file).exists()) {
                listener.onDownloadClick(voiceAttachment)
                // A missing local file triggers a new download and leaves the player area without
                // a click handler, so playback cannot be toggled meanwhile.
                vh.playerArea.setOnClickListener(null)
                val missingContent = voiceAttachment.content as VoiceContent
                vh.voiceView.loadNewFile(Triple(File(file), missingContent.duration, missingContent.waveSample))
            } else {
                vh.playerArea.setOnClickListener{ vh.voiceView.togglePlayback() }
                val content = voiceAttachment.content as VoiceContent

                val track = Triple(File(content.path), content.duration, content.waveSample)
                vh.voiceView.loadNewFile(track)
            }
        } else {
            val audioContent: VoiceContent = voiceAttachment.content as VoiceContent

            // With no file, the VoiceView gets only the duration and wave sample to draw.
            val track = Triple(null, audioContent.duration, audioContent.waveSample)
            vh.voiceView.loadNewFile(track)
        }

        // Starts playback at the stored speed and shows that speed beside the controls.
        vh.speedButton.setOnClickListener { it: View? ->
            val voiceSpeed = toDusInstanceStateStorage.getVoiceSpeed()
            vh.speedText.setText(voiceSpeed.formatSpeed())
            vh.voiceView.play(voiceSpeed)
        }

        vh.pauseButton.setOnClickListener{
            vh.voiceView.stopPlayback()
        }

        // Changing speed is only available from API level M.
        vh.speedText.setOnClickListener{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val voiceSpeed = toDusInstanceStateStorage.getVoiceSpeed()
                // Speed steps by 0.5 and wraps after 2: for example 1.0 goes to 1.5, then 2.0,
                // then back to 0.5.
                val newSpeed = (if (voiceSpeed == 2f) 0.5f else voiceSpeed + 0.5f)
                toDusInstanceStateStorage.setVoiceSpeed(newSpeed)
                vh.voiceView.play(newSpeed)
            }
        }

        // Runs on each playback change: while playing, the pause button is shown and the speed
        // button hidden, and the reverse when stopped.
        vh.voiceView.listener = { playing: Boolean ->
            vh.speedText.setText(toDusInstanceStateStorage.getVoiceSpeed().formatSpeed())

            vh.speedButton.visibility = if (playing) View.GONE else View.VISIBLE
            vh.pauseButton.visibility = if (playing) View.VISIBLE else View.GONE

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The speed label and stop button are only switched from API level M, so below it
                // they keep their layout visibility.
                vh.speedText.visibility = if (playing) View.VISIBLE else View.GONE
                vh.stopButton.visibility = if (playing) View.GONE else View.VISIBLE
            }
        }
    }

    override fun isForViewType(
        items: PagedList<MessageItemListView>,
        i: Int
    ): Boolean {
        // The four checks run in order and any failing one returns false, so only incoming voice
        // messages without a payload reach this view type.
        val message = items.get(i)!!
        return if (message.attachments.isEmpty()) {
            false
        } else {
            val innerMessage = message.message
            if (innerMessage!!.payload != null) {
                false
            } else {
                val hasVoice =
                    message.attachments.any{ it: Attachment -> it.type == 4 && it.content is VoiceContent }
                if (!hasVoice) {
                    false
                } else
                    innerMessage.userSender != this@MessagePagedAdapter.senderId
            }
        }
    }
}
