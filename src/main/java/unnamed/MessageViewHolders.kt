/*
 * Holds the view lookups of the message rows. Each lookup is done once when the holder is built,
 * so binding only reads fields. Two bases split the rows by side. The own-message base pins its
 * bubble to the parent's end edge and exposes its views as public fields. The other side's base
 * pins the bubble to the start edge and exposes its views only through accessor methods. Each
 * subclass adds the views of its kind, often handing the base's bubble out again under a name of
 * its own.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.github.irshulx.Editor
import com.vanniktech.emoji.EmojiTextView
import cu.todus.android.R
import cu.todus.android.view.FileContentView
import cu.todus.android.view.VoiceView
import cu.todus.android.view.progress.DownloadProgressView
import cu.todus.android.view.progress.UploadProgressView

// The message list's rows, one class per kind of row the delegates inflate. Own messages' rows extend
// MessageViewHolder2, the others' rows MessageViewHolder3 (the Incoming/Outgoing media rows are the ones whose
// transfer progress the chat screen shows: downloadProgress() / uploadProgress()).

/** A row of an own message: the bubble, its time, status icon, forwarded mark, edited/deleted label and quote. */
open class MessageViewHolder2(itemView: View) : LifecycleViewHolder(itemView) {
    val bubbleView: View = itemView.findViewById(R.id.bubble)
    val statusIcon: ImageView = itemView.findViewById(R.id.statusIcon)
    val bottomView: View = itemView.findViewById(R.id.bottomView)
    val attachmentIndicator: View = itemView.findViewById(R.id.forwardedIndicator)
    val attachmentLabel: TextView = itemView.findViewById(R.id.attachmentLabel)
    /**
     * Nullable, because findViewById returns null when a row's layout has no quote view, so rows
     * without a reply area still build.
     */
    val replyView: View? = itemView.findViewById(R.id.replyView)

    /**
     * The rule applies only when the bubble's parameters are RelativeLayout ones; otherwise the
     * safe cast yields null and the bubble keeps its layout's own placement.
     */
    init {
        (bubbleView.layoutParams as? RelativeLayout.LayoutParams)?.addRule(RelativeLayout.ALIGN_PARENT_END)
    }
}

/** A row of someone else's message: the bubble, the sender's name, its time, forwarded and edited marks and quote. */
open class MessageViewHolder3(itemView: View) : LifecycleViewHolder(itemView) {
    private val bubble: View = itemView.findViewById(R.id.bubble)
    private val forwarded: View = itemView.findViewById(R.id.forwardedIndicator)
    private val edited: View = itemView.findViewById(R.id.editedLabel)
    private val senderName: TextView = itemView.findViewById(R.id.senderName)
    private val time: TextView = itemView.findViewById(R.id.messageTime)
    /**
     * Nullable for the same reason as the own-message base's replyView: a layout without a quote
     * view still builds.
     */
    private val reply: View? = itemView.findViewById(R.id.replyView)

    /**
     * Mirrors the own-message rule: aligning to the start edge puts these bubbles on the opposite
     * side from own ones.
     */
    init {
        (bubble.layoutParams as? RelativeLayout.LayoutParams)?.addRule(RelativeLayout.ALIGN_PARENT_START)
    }

    fun bubbleView(): View = bubble
    /**
     * Returns the forwarded indicator, the same id the own-message base exposes as
     * attachmentIndicator; the next accessor returns the edited label.
     */
    fun attachmentType14View(): View = forwarded
    fun attachmentType15View(): View = edited
    fun senderNameView(): TextView = senderName
    fun timeView(): TextView = time
    fun replyView(): View? = reply
}

/** Someone else's text message (also called MessageViewHolder, TextMessageViewHolder by its binders). */
class ChatMessageViewHolder(itemView: View) : MessageViewHolder3(itemView) {
    val messageText: EmojiTextView = itemView.findViewById(R.id.messageText)
    val senderView: View = itemView.findViewById(R.id.senderAvatar)
    /**
     * The same TextView that senderNameView() returns, read once at construction, so both names
     * point at one view.
     */
    val nameView: TextView = senderNameView()
    private val bottom: View = itemView.findViewById(R.id.bottomView)

    /**
     * This row has no status icon of its own, so statusView() hands back the time text, the same
     * view timeView() returns.
     */
    fun statusView(): View = timeView()
    /**
     * Returns the bottom area looked up by this class, not the bubble.
     */
    fun contentView(): View = bottom
}

/** An own text message. */
class BubbleViewHolder(itemView: View) : MessageViewHolder2(itemView) {
    val messageText: EmojiTextView = itemView.findViewById(R.id.messageText)
    /**
     * These three are the base's bubble, status icon and bottom view under other names, with no
     * extra lookups.
     */
    val bubbleLayout: View = bubbleView
    val statusView: View = statusIcon
    val flexbox: View = bottomView
}

/** Someone else's message of a kind no other row shows, or a deleted one: its text in a bubble. */
class IncomingGenericViewHolder(itemView: View) : MessageViewHolder3(itemView) {
    /**
     * A plain TextView, unlike the EmojiTextView of the text rows.
     */
    val messageText: TextView = itemView.findViewById(R.id.messageText)
}

/** An own message of a kind no other row shows: its text in a bubble. */
class OutgoingGenericViewHolder(itemView: View) : MessageViewHolder2(itemView) {
    val messageText: TextView = itemView.findViewById(R.id.messageText)
}

class StickerViewHolder(itemView: View) : MessageViewHolder3(itemView) {
    /**
     * The base's bubble is reused as the sticker's container.
     */
    val stickerContainer: View = bubbleView()
    val stickerImage: AppCompatImageView = itemView.findViewById(R.id.stickerImage)
    val fileInfoText: TextView = itemView.findViewById(R.id.fileInfo)
    /**
     * Only a download control here, while the own sticker row has both a download and an upload
     * control.
     */
    val progressToggle: DownloadProgressView = itemView.findViewById(R.id.downloadProgress)
}

class StickerViewHolder2(itemView: View) : MessageViewHolder2(itemView) {
    val messageContainer: View = bubbleView
    val stickerImage: AppCompatImageView = itemView.findViewById(R.id.stickerImage)
    /**
     * Both transfer controls are looked up, from separate ids.
     */
    val downloadToggle: DownloadProgressView = itemView.findViewById(R.id.downloadProgress)
    val uploadToggle: UploadProgressView = itemView.findViewById(R.id.uploadProgress)
}

class IncomingImageViewHolder(itemView: View) : MessageViewHolder3(itemView) {
    private val image: ImageView = itemView.findViewById(R.id.image)
    private val info: TextView = itemView.findViewById(R.id.fileInfo)
    private val menu: View = itemView.findViewById(R.id.menuButton)
    private val progress: DownloadProgressView = itemView.findViewById(R.id.downloadProgress)

    /**
     * contentView() is the bubble. progressView() and downloadProgress() return the same view, so
     * either name reaches one download control. overlay() returns the menu button.
     */
    fun contentView(): View = bubbleView()
    fun imageView(): ImageView = image
    fun infoText(): TextView = info
    fun overlay(): View = menu
    fun progressView(): DownloadProgressView = progress
    fun downloadProgress(): DownloadProgressView = progress
}

class OutgoingImageViewHolder(itemView: View) : MessageViewHolder2(itemView) {
    /**
     * Own images have both a download and an upload control. The uploadProgress() accessor returns
     * the same view as the field of that name, like the other outgoing media rows.
     */
    val containerView: View = bubbleView
    val imageView: ImageView = itemView.findViewById(R.id.image)
    val downloadProgress: DownloadProgressView = itemView.findViewById(R.id.downloadProgress)
    val uploadProgress: UploadProgressView = itemView.findViewById(R.id.uploadProgress)
    val menuButton: View = itemView.findViewById(R.id.menuButton)

    fun uploadProgress(): UploadProgressView = uploadProgress
}

class IncomingGifViewHolder(itemView: View) : MessageViewHolder3(itemView) {
    /**
     * The bubble doubles as the GIF's container, and playPause is the view with the play button
     * id.
     */
    val container: View = bubbleView()
    val image: AppCompatImageView = itemView.findViewById(R.id.image)
    val info: TextView = itemView.findViewById(R.id.fileInfo)
    val menuButton: View = itemView.findViewById(R.id.menuButton)
    val playPause: View = itemView.findViewById(R.id.playButton)
    val progress: DownloadProgressView = itemView.findViewById(R.id.downloadProgress)

    /**
     * An accessor over the field, so this row answers the same downloadProgress() call as the
     * other incoming media rows.
     */
    fun downloadProgress(): DownloadProgressView = progress
}

class OutgoingGifViewHolder(itemView: View) : MessageViewHolder2(itemView) {
    /**
     * No download control here, unlike the own image row; only the upload one.
     */
    val container: View = bubbleView
    val image: AppCompatImageView = itemView.findViewById(R.id.image)
    val menuButton: View = itemView.findViewById(R.id.menuButton)
    val playPause: View = itemView.findViewById(R.id.playButton)
    val uploadProgress: UploadProgressView = itemView.findViewById(R.id.uploadProgress)

    fun uploadProgress(): UploadProgressView = uploadProgress
}

class IncomingVoiceViewHolder(itemView: View) : MessageViewHolder3(itemView) {
    /**
     * The player area is the bubble itself. Play, pause, stop, the speed button and the speed
     * label are separate views.
     */
    val avatarBadge: View = itemView.findViewById(R.id.avatarContainer)
    val avatarImage: ImageView = itemView.findViewById(R.id.avatar)
    val downloadProgress: DownloadProgressView = itemView.findViewById(R.id.downloadProgress)
    val playIcon: View = itemView.findViewById(R.id.playButton)
    val playerArea: View = bubbleView()
    val voiceView: VoiceView = itemView.findViewById(R.id.voiceView)
    val speedButton: View = itemView.findViewById(R.id.speedButton)
    val speedText: TextView = itemView.findViewById(R.id.speedText)
    val pauseButton: View = itemView.findViewById(R.id.pauseButton)
    val stopButton: View = itemView.findViewById(R.id.stopButton)

    fun downloadProgress(): DownloadProgressView = downloadProgress
}

class OutgoingVoiceViewHolder(itemView: View) : MessageViewHolder2(itemView) {
    /**
     * All views are private and reached through accessors. uploadView() and uploadProgress()
     * return the same upload control, and bubble() returns the base's bubble.
     */
    private val avatar: ImageView = itemView.findViewById(R.id.avatar)
    private val avatarBox: View = itemView.findViewById(R.id.avatarContainer)
    private val upload: UploadProgressView = itemView.findViewById(R.id.uploadProgress)
    /**
     * Looked up by the stateIcon id, separate from the base's statusIcon.
     */
    private val state: View = itemView.findViewById(R.id.stateIcon)
    private val voice: VoiceView = itemView.findViewById(R.id.voiceView)
    private val speed: View = itemView.findViewById(R.id.speedButton)
    private val stop: View = itemView.findViewById(R.id.stopButton)
    private val speedLabel: TextView = itemView.findViewById(R.id.speedText)
    private val speedImage: View = itemView.findViewById(R.id.speedIcon)

    fun bubble(): View = bubbleView
    fun avatarImage(): ImageView = avatar
    fun avatarContainer(): View = avatarBox
    fun uploadView(): UploadProgressView = upload
    fun stateIcon(): View = state
    fun voiceView(): VoiceView = voice
    fun speedButton(): View = speed
    fun stopButton(): View = stop
    fun speedText(): TextView = speedLabel
    fun speedIcon(): View = speedImage
    fun uploadProgress(): UploadProgressView = upload
}

class IncomingAudioViewHolder(itemView: View) : MessageViewHolder3(itemView) {
    /**
     * The bubble is not handed out again here. progressView is the download control that
     * downloadProgress() also returns.
     */
    val progressView: DownloadProgressView = itemView.findViewById(R.id.downloadProgress)
    val playButton: View = itemView.findViewById(R.id.playButton)
    val pauseButton: View = itemView.findViewById(R.id.pauseButton)
    val nameText: TextView = itemView.findViewById(R.id.fileName)
    val durationText: TextView = itemView.findViewById(R.id.duration)
    val voiceView: VoiceView = itemView.findViewById(R.id.voiceView)

    fun downloadProgress(): DownloadProgressView = progressView
}

class OutgoingAudioViewHolder(itemView: View) : MessageViewHolder2(itemView) {
    /**
     * The same views as the incoming audio row, with an upload control in place of the download
     * one.
     */
    val progressView: UploadProgressView = itemView.findViewById(R.id.uploadProgress)
    val playButton: View = itemView.findViewById(R.id.playButton)
    val pauseButton: View = itemView.findViewById(R.id.pauseButton)
    val nameText: TextView = itemView.findViewById(R.id.fileName)
    val durationText: TextView = itemView.findViewById(R.id.duration)
    val voiceView: VoiceView = itemView.findViewById(R.id.voiceView)

    fun uploadProgress(): UploadProgressView = progressView
}

class IncomingVideoViewHolder(itemView: View) : MessageViewHolder3(itemView) {
    val contentLayout: View = bubbleView()
    val playButton: View = itemView.findViewById(R.id.playButton)
    /**
     * The thumbnail is the view with the image id, the same id the image rows use.
     */
    val thumbnailView: ImageView = itemView.findViewById(R.id.image)
    val progressView: DownloadProgressView = itemView.findViewById(R.id.downloadProgress)
    val menuButton: View = itemView.findViewById(R.id.menuButton)
    val detailsText: TextView = itemView.findViewById(R.id.fileInfo)

    fun downloadProgress(): DownloadProgressView = progressView
}

class OutgoingVideoViewHolder(itemView: View) : MessageViewHolder2(itemView) {
    /**
     * No download control, unlike the own image row.
     */
    val containerView: View = bubbleView
    val menuButton: View = itemView.findViewById(R.id.menuButton)
    val messageImageView: ImageView = itemView.findViewById(R.id.image)
    val playButton: View = itemView.findViewById(R.id.playButton)
    val uploadProgress: UploadProgressView = itemView.findViewById(R.id.uploadProgress)

    fun uploadProgress(): UploadProgressView = uploadProgress
}

class ContactViewHolder(itemView: View) : MessageViewHolder3(itemView) {
    /**
     * Private views behind accessors; contactLayout() returns the card's own layout, not the
     * bubble.
     */
    private val layout: View = itemView.findViewById(R.id.contactLayout)
    private val name: TextView = itemView.findViewById(R.id.contactName)
    private val phone: TextView = itemView.findViewById(R.id.contactPhone)
    private val avatar: ImageView = itemView.findViewById(R.id.avatar)

    fun contactLayout(): View = layout
    fun nameText(): TextView = name
    fun phoneText(): TextView = phone
    fun avatarImage(): ImageView = avatar
}

/**
 * Public fields, and no separate card layout lookup, unlike the other side's contact row.
 */
class ContactMessageViewHolder(itemView: View) : MessageViewHolder2(itemView) {
    val nameView: TextView = itemView.findViewById(R.id.contactName)
    val phoneView: TextView = itemView.findViewById(R.id.contactPhone)
    val avatarView: ImageView = itemView.findViewById(R.id.avatar)
}

class IncomingFileViewHolder(itemView: View) : MessageViewHolder3(itemView) {
    /**
     * sizeView is the view with the fileInfo id. downloadProgress() returns progressView.
     */
    val fileView: FileContentView = itemView.findViewById(R.id.fileContent)
    val progressView: DownloadProgressView = itemView.findViewById(R.id.downloadProgress)
    val nameView: TextView = itemView.findViewById(R.id.fileName)
    val sizeView: TextView = itemView.findViewById(R.id.fileInfo)

    fun downloadProgress(): DownloadProgressView = progressView
}

class OutgoingFileViewHolder(itemView: View) : MessageViewHolder2(itemView) {
    val container: View = bubbleView
    /**
     * The upload control, also returned by uploadProgress(); the container is the base's bubble.
     */
    val progressView: UploadProgressView = itemView.findViewById(R.id.uploadProgress)
    val fileContentView: FileContentView = itemView.findViewById(R.id.fileContent)
    val nameView: TextView = itemView.findViewById(R.id.fileName)
    val sizeView: TextView = itemView.findViewById(R.id.fileInfo)

    fun uploadProgress(): UploadProgressView = progressView
}

class IncomingEventViewHolder(itemView: View) : MessageViewHolder3(itemView) {
    /**
     * The bubble is the event's container. The title and date texts come from ids shared with the
     * own event row.
     */
    val title: TextView = itemView.findViewById(R.id.eventTitle)
    val container: View = bubbleView()
    val date: TextView = itemView.findViewById(R.id.eventDate)
}

class EventViewHolder(itemView: View) : MessageViewHolder2(itemView) {
    val title: TextView = itemView.findViewById(R.id.eventTitle)
    val container: View = bubbleView
    val date: TextView = itemView.findViewById(R.id.eventDate)
}

class LocationViewHolder2(itemView: View) : MessageViewHolder3(itemView) {
    /**
     * The other side's location row, since its base pins the bubble to the start edge.
     * locationView is the whole item view, not the bubble.
     */
    val root: View = bubbleView()
    val imagePreview: ImageView = itemView.findViewById(R.id.mapPreview)
    val locationView: View = itemView
}

class LocationViewHolder(itemView: View) : MessageViewHolder2(itemView) {
    val containerView: View = bubbleView
    val imagePreview: ImageView = itemView.findViewById(R.id.mapPreview)
    /**
     * An own location row; glideContext holds the whole item view rather than a separate lookup.
     */
    val glideContext: View = itemView
}

class PublicationViewHolder(itemView: View) : MessageViewHolder2(itemView) {
    /**
     * The publication is rendered by the Editor widget found at markEditorRender. This holder
     * extends the own-message base.
     */
    val publicationView: Editor = itemView.findViewById(R.id.markEditorRender)
}

class PaymentViewHolder(itemView: View) : MessageViewHolder3(itemView) {
    /**
     * Amount, title and wallet icon, but no pay button.
     */
    val amountView: TextView = itemView.findViewById(R.id.payAmount)
    val titleView: TextView = itemView.findViewById(R.id.payTitle)
    val iconView: ImageView = itemView.findViewById(R.id.walletIcon)
}

class PayViewHolder(itemView: View) : MessageViewHolder2(itemView) {
    val amountView: TextView = itemView.findViewById(R.id.payAmount)
    val titleView: TextView = itemView.findViewById(R.id.payTitle)
    val walletIcon: ImageView = itemView.findViewById(R.id.walletIcon)
    /**
     * Of the two payment rows, only this own-message one looks up a pay button.
     */
    val payButton: View = itemView.findViewById(R.id.payButton)
}
