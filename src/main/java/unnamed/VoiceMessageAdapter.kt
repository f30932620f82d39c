/*
 * Binds outgoing voice messages from a paged message list into rows that show an avatar, an upload
 * or download state and a voice player. isForViewType routes rows here, and onBindViewHolder first
 * runs the base binding. It then sets the avatar and uses the voice attachment's state to choose
 * among the upload view, the state icon and a playable file. Playback speed is kept in
 * ToDusInstanceStateStorage, which onCreateViewHolder assigns, so the speed listeners set in each
 * bind depend on a holder having been created first.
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
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.content.FileContent
import cu.todus.android.db.pojo.content.VoiceContent
import cu.todus.android.storage.ToDusInstanceStateStorage
import cu.todus.android.view.VoiceView.Companion.formatSpeed
import java.io.File

class VoiceMessageAdapter(
    senderId: String,
    messageActionListener: MessageActionListener,
    multiSelector: MultiSelector<Triple<String, Int, Int>>,
) : MessageAdapterBase(senderId, messageActionListener, multiSelector) {
    /**
     * This is lateinit, so reading it before any onCreateViewHolder call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toDusInstanceStateStorage: ToDusInstanceStateStorage

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        toDusInstanceStateStorage = ToDusInstanceStateStorage.getInstance()
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.message_item_voice, parent, false)
        return OutgoingVoiceViewHolder(view)
    }

    override fun onBindViewHolder(
        messageItems: PagedList<MessageItemListView>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        // The base binding runs first, and this method then overrides the bubble padding and the
        // voice-specific views.
        super.onBindViewHolder(messageItems, position, holder, payloads)
        with(holder as OutgoingVoiceViewHolder) {
            val item = messageItems[position]
            bubble().apply {
                // The padding is left 10, top 0, right 20 and bottom 10 dp, converted to pixels
                // for the row's context.
                setPadding(
                    DensityUtils.dpToPx(
                        holder.itemView.context,
                        10f
                    ),
                    DensityUtils.dpToPx(holder.itemView.context, 0f),
                    DensityUtils.dpToPx(holder.itemView.context, 20f),
                    DensityUtils.dpToPx(holder.itemView.context, 10f)
                )
            }

            val picture: Any?
            val username: String

            val avatarImage = avatarImage()
            // Type 14 attachments show a fixed avatar and name
            if (item!!.attachments.any { it.type == 14 }) {
                avatarContainer().visibility = View.GONE
                picture = ContextCompat.getDrawable(holder.itemView.context, R.drawable.sticker_placeholder_avatar)!!
                username = holder.itemView.context.getString(R.string.sticker)
            } else {
                avatarContainer().visibility = View.VISIBLE
                picture = item.lastMessageUser.first().picture
                username = item.lastMessageUser.first().name
            }

            // The colour and version always come from the first lastMessageUser, even for type 14
            // rows that show the placeholder picture and the sticker name. first() throws if that
            // list is empty.
            AvatarLoader.loadAvatar(
                holder.itemView.context,
                avatarImage,
                picture,
                name = username,
                color = ColorGenerator.colorFor(item.lastMessageUser.first().uid),
                version = item.lastMessageUser.first().version
            )

            val voiceItem = messageItems[position]
            if (voiceItem != null) {
                // The voice attachment is of type 4 and carries VoiceContent
                val attachment =
                    voiceItem.attachments.first { it.type == 4 && it.content is VoiceContent }
                // first() above throws if no such attachment exists, and isForViewType only routes
                // rows that have one. States 0 and 1 show the upload view, with its uploading flag
                // on only for 1. Every other state hides it, and only state 2 shows the state
                // icon.
                if (attachment.state == 1 || attachment.state == 0) {
                    uploadView().visibility = View.VISIBLE
                    uploadView().setUploading(attachment.state == 1)
                } else {
                    uploadView().visibility = View.GONE
                }
                stateIcon().visibility = if (attachment.state == 2) View.VISIBLE else View.GONE
                // The upload view reports a Boolean: false cancels this attachment's transfer and
                // true starts its upload.
                uploadView().progressListener = {
                    if (!it) {
                        listener.onCancelClick(attachment)
                    } else {
                        listener.onUploadClick(attachment)
                    }
                }

                // For states 5 and 2 with file content, whether the file exists on disk decides
                // between starting a download and enabling playback. Any other state loads no
                // file, only the duration and wave sample, so the waveform is drawn with nothing
                // to play.
                if (attachment.state == 5 || attachment.state == 2) {
                    if (attachment.content is FileContent) {
                        // When the file is missing, this bind starts the download and loads the
                        // message's own (missing) file, so nothing of an earlier row plays.
                        if (!File((attachment.content as FileContent).path).exists()) {
                            listener.onDownloadClick(attachment)
                            voiceView().loadNewFile(
                                Triple(
                                    File((attachment.content as VoiceContent).path),
                                    (attachment.content as VoiceContent).duration,
                                    (attachment.content as VoiceContent).waveSample
                                )
                            )
                        } else {
                            // Tapping the bubble toggles playback only in this branch, where the
                            // file is present.
                            bubble().setOnClickListener { voiceView().togglePlayback() }
                            voiceView().loadNewFile(
                                Triple(
                                    File((attachment.content as VoiceContent).path),
                                    (attachment.content as VoiceContent).duration,
                                    (attachment.content as VoiceContent).waveSample
                                )
                            )
                        }
                    }
                } else {
                    voiceView().loadNewFile(
                        Triple(
                            null,
                            (attachment.content as VoiceContent).duration,
                            (attachment.content as VoiceContent).waveSample
                        )
                    )
                }
            }

            // The speed button starts playback at the stored speed and shows that speed in the
            // speed text.
            speedButton().setOnClickListener {
                val speed = toDusInstanceStateStorage.getVoiceSpeed()
                speedText().text = speed.formatSpeed()
                voiceView().play(speed)
            }
            stopButton().setOnClickListener {
                voiceView().stopPlayback()
            }
            speedText().setOnClickListener {
                // Below API 23, taps on the speed text do nothing, so the stored speed never
                // changes there. From API 23 up, each tap stores the next speed and calls play
                // with it; for example, 1.0 becomes 1.5.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Step the speed by 0.5, wrapping from 2.0 back to 0.5
                    val currentSpeed = toDusInstanceStateStorage.getVoiceSpeed()
                    val newSpeed = if (currentSpeed == 2.0f) {
                        0.5f
                    } else {
                        currentSpeed + 0.5f
                    }
                    toDusInstanceStateStorage.setVoiceSpeed(newSpeed)
                    voiceView().play(newSpeed)
                }
            }
            // The player reports whether it is playing. While the value is true, the stop button
            // replaces the speed button, and on API 23 and up the speed text replaces the speed
            // icon. The text is read from storage again on every report.
            voiceView().listener = {
                speedText().text = toDusInstanceStateStorage.getVoiceSpeed().formatSpeed()
                speedButton().visibility = if (it) View.GONE else View.VISIBLE
                stopButton().visibility = if (it) View.VISIBLE else View.GONE

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    speedText().visibility = if (it) View.VISIBLE else View.GONE
                    speedIcon().visibility = if (!it) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * A row is claimed only if it has attachments, its message has no payload, one attachment is
     * type 4 with VoiceContent, and the sender equals this adapter's senderId. A null item or
     * message throws instead of returning false.
     */
    override fun isForViewType(messageItems: PagedList<MessageItemListView>, position: Int) =
        !messageItems[position]!!.attachments.isEmpty() && (messageItems[position]!!.message!!.payload == null
            && messageItems[position]!!.attachments.any { it.type == 4 && it.content is VoiceContent }
            && messageItems[position]!!.message!!.userSender == senderId)
}
