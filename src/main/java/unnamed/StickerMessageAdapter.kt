/*
 * Shows incoming sticker messages in a paged message list. isForViewType accepts rows from another
 * sender that carry a type-13 StickerContent attachment and have no text. onCreateViewHolder
 * inflates the incoming-sticker layout. onBindViewHolder runs the parent's binding, then restyles
 * the container, loads the sticker, fills the size-and-time text and wires the download toggle.
 * loadSticker sends animated stickers through Glide to AnimatedStickerTarget and static ones to
 * the view, and StickerClickListener pauses or resumes a Lottie animation on tap.
 */
package unnamed

import android.text.format.DateFormat
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.load.engine.DiskCacheStrategy
import cu.todus.android.R
import cu.todus.android.db.entity.Attachment
import cu.todus.android.glide.GlideApp
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.content.FileContent
import cu.todus.android.db.pojo.content.StickerContent
import cu.todus.android.utils.DateUtils2
import java.util.Date

// MessageBindingAdapter con adaptaciones para mostrar stickers
 class StickerMessageAdapter(
    senderId: String,
    isOutgoing: Boolean,
    listener: MessageActionListener,
    multiSelector: MultiSelector<Triple<String, Int, Int>>
) : MessageBindingAdapter(senderId, isOutgoing, listener, multiSelector) {

    /**
     * This always returns a StickerViewHolder, and onBindViewHolder depends on that when it casts
     * the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_incoming_sticker, parent, false)
        return StickerViewHolder(view)
    }

    override fun onBindViewHolder(
        items: PagedList<MessageItemListView>,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The parent binds first, so the background, padding and listeners set below replace any
        // it applied to the same views.
        super.onBindViewHolder(items, i, holder, payloads)
        val vh: StickerViewHolder = holder as StickerViewHolder
        // Clearing the background and padding 14 dp on the left and 4 dp on the other sides leaves
        // the sticker without a container background.
        vh.stickerContainer.background = null
        vh.stickerContainer.setPadding(
            DensityUtils.dpToPx(vh.itemView.context, 14f),
            DensityUtils.dpToPx(vh.itemView.context, 4f),
            DensityUtils.dpToPx(vh.itemView.context, 4f),
            DensityUtils.dpToPx(vh.itemView.context, 4f)
        )

        // Primer adjunto de tipo sticker (13)
        val attachment: Attachment =
            items[i]!!.attachments.first { item -> item.type == 13 && item.content is StickerContent }
        // For rows this adapter accepts, the search above always finds a match, because
        // isForViewType checks for the same type-13 StickerContent attachment; otherwise first
        // would throw.
        loadSticker(vh.stickerImage, attachment.content as StickerContent)
        attachment.state

        // The text is the file size, a space, then the message's creation time in 24-hour or
        // 12-hour form, following the device setting.
        vh.fileInfoText.text = StringBuilder()
            .append(Formatter.formatFileSize(vh.itemView.context, (attachment.content as FileContent).size))
            .append(" ")
            .append(
                DateUtils2.formatter.format(
                    Date(items[i]?.message!!.createAt),
                    if (DateFormat.is24HourFormat(holder.itemView.context)) DateUtils2.TimeFormat.TIME else DateUtils2.TimeFormat.TIME_12
                )
            ).toString()

        // Each bind creates a new listener that captures this row's attachment, so a recycled
        // holder never keeps an older row's attachment.
        vh.stickerImage.setOnClickListener(StickerClickListener(attachment, vh))
        // The toggle is hidden only when the state is 5. State 4 shows it as downloading, and any
        // other state shows it idle.
        vh.progressToggle.visibility =
            if (5 == attachment.state) View.GONE else View.VISIBLE
        vh.progressToggle.setDownloading(4 == attachment.state)
        // A false toggleable goes to onCancelClick and a true one goes to onDownloadClick. The
        // lambda returns true in both cases.
        vh.progressToggle.setProgressListener { toggleable ->
            if (!toggleable) {
                listener.onCancelClick(
                    attachment
                )
            } else {
                listener.onDownloadClick(
                    attachment
                )
            }
            true
        }
    }

    /**
     * The item and its message must be non-null, or the !! operators throw.
     */
    override fun isForViewType(items: PagedList<MessageItemListView>, i: Int): Boolean {
        return items[i]!!.attachments.isNotEmpty() &&
                items[i]!!.attachments.any { item -> item.type == 13 && (item.content is StickerContent) } &&
                items[i]!!.message!!.content.isEmpty() &&
                items[i]!!.message!!.userSender != senderId
    }

    /**
     * Any exception raised while setting up the Glide request is logged and swallowed, so one bad
     * sticker does not break binding.
     */
    fun loadSticker(view: AppCompatImageView, content: StickerContent) {
        try {
            // Animated stickers skip the disk cache. Static ones load the local file when it
            // exists and fall back to the URL otherwise, and both paths use full disk caching.
            if (content.isAnimated()) {
                GlideApp
                    .with(view)
                    .load(
                        content
                    ).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(AnimatedStickerTarget(view, true, 2))
            } else {
                ((if (content.localFile().exists()) GlideApp.with(view).load(content.localFile())
                    .diskCacheStrategy(
                        DiskCacheStrategy.ALL
                    ) else GlideApp.with(view).load(content.urlFile())
                    .diskCacheStrategy(DiskCacheStrategy.ALL))).into(view)
            }
        } catch (e: Exception) {
            Logger.logError(e)
        }
    }

    // Con el adjunto en estado 5 alterna la animación Lottie del sticker
    class StickerClickListener(
        private val content: Attachment,
        private val binding: StickerViewHolder
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            if (content.state == 5 && binding.stickerImage.drawable is LottieDrawable) {
                // Pausing keeps the current frame, so resumeAnimation continues from that frame
                // and does not restart.
                if ((binding.stickerImage.drawable as LottieDrawable).isAnimating) {
                    (binding.stickerImage.drawable as LottieDrawable).pauseAnimation()
                } else {
                    (binding.stickerImage.drawable as LottieDrawable).resumeAnimation()
                }
            }
        }
    }
}
