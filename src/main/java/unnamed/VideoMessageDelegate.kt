/*
 * Binds incoming chat rows that carry a video attachment. It pads the content layout, sizes the
 * thumbnail from the stored dimensions, and loads a blurred thumbnail through Glide. It also
 * switches progress and menu controls by attachment state, writes the size and time details, and
 * enables play only once the local file exists. VideoMenuClickListener, VideoDownloadCallback and
 * VideoPlayClickListener handle the taps and call back into this delegate's listener and
 * showPopupMenu.
 */
package unnamed

import android.text.format.DateFormat
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import cu.todus.android.R
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.glide.GlideApp
import cu.todus.android.db.pojo.content.FileContent
import cu.todus.android.db.pojo.content.VideoContent
import cu.todus.android.utils.DateUtils2
import cu.todus.android.utils.resize
import java.io.File
import java.util.Date

internal class VideoMessageDelegate(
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
        IncomingVideoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.message_in_item_video, parent, false))

    override fun onBindViewHolder(
        items: PagedList<MessageItemListView>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(items, position, holder, payloads)
        // The cast succeeds because onCreateViewHolder always builds an IncomingVideoViewHolder
        // for this delegate.
        holder as IncomingVideoViewHolder

        with(holder) {
            // Add padding to inner Layout
            contentLayout.setPadding(
                DensityUtils.dpToPx(itemView.context, 14f),
                DensityUtils.dpToPx(itemView.context, 4f),
                DensityUtils.dpToPx(itemView.context, 4f),
                DensityUtils.dpToPx(itemView.context, 4f)
            )

            // Hide the play button until the file is known to exist
            playButton.visibility = View.GONE

            // A null placeholder skips this block, but the content description line below still
            // runs using whatever detailsText holds.
            items[position]?.apply {
                // Attachment type 2 holds the video
                val attachment = attachments.first { it.type == 2 && it.content is VideoContent }
                // Get size
                if (((attachment.content as VideoContent).height != 0L) && ((attachment.content as VideoContent).width != 0L)) {
                    // resize gets width first, then height, and only when both are non-zero.
                    thumbnailView.resize(
                        (attachment.content as VideoContent).width.toInt(),
                        (attachment.content as VideoContent).height.toInt()
                    )
                } else {
                    // Wrap content in either dimension makes loadThumbnail cap the request at 250
                    // dp.
                    thumbnailView.layoutParams.width = WRAP_CONTENT
                    thumbnailView.layoutParams.height = WRAP_CONTENT
                }

                // Get thumb from content
                val thumb = (attachment.content as VideoContent).thumbnail
                val path = (attachment.content as VideoContent).path
                loadThumbnail(thumbnailView, thumb ?: "")

                // States 4 and 3 show progress and hide the menu, 5 shows the menu only, and every
                // other state hides both.
                when (attachment.state) {
                    4 -> {
                        // In progress
                        progressView.visibility = View.VISIBLE
                        progressView.setDownloading(true)
                        menuButton.visibility = View.GONE
                    }
                    3 -> {
                        // In progress
                        progressView.visibility = View.VISIBLE
                        progressView.setDownloading(false)
                        menuButton.visibility = View.GONE
                    }
                    5 -> {
                        progressView.visibility = View.GONE
                        menuButton.visibility = View.VISIBLE
                    }
                    else -> {
                        progressView.visibility = View.GONE
                        menuButton.visibility = View.GONE
                    }
                }

                // New listener objects are built on every bind so they capture this row's
                // attachment; the menu one checks the state again when it is tapped.
                menuButton.setOnClickListener(VideoMenuClickListener(attachment, this@VideoMessageDelegate, holder,items, position, holder))
                progressView.setProgressListener(VideoDownloadCallback(attachment, this@VideoMessageDelegate, holder,items, position, holder))

                // Show the file size and the message time
                detailsText.text = "${Formatter.formatFileSize(
                    holder.itemView.context,
                    (attachment.content as FileContent).size
                )} ${DateUtils2.format(
                    Date(items[position]?.message!!.createAt),
                    if (DateFormat.is24HourFormat(holder.itemView.context)) DateUtils2.TimeFormat.TIME else DateUtils2.TimeFormat.TIME_12
                )}"

                // For states 5 and 2, a missing file triggers a download request on every bind. If
                // the file exists, play is shown and its tap passes the VideoContent path.
                if ((attachment.state == 5) ||
                    (attachment.state == 2)
                ) {
                    if(!File((attachment.content as FileContent).path).exists()) {
                        listener.onDownloadClick(attachment)
                    } else {
                        playButton.visibility = View.VISIBLE
                        playButton.setOnClickListener(VideoPlayClickListener(path, this@VideoMessageDelegate, holder, items, position, holder))
                    }
                }
            }

            // This appends a comma, a space and the details text to whatever description the item
            // view holds at this point.
            holder.itemView.contentDescription = "${holder.itemView.contentDescription.toString()}, ${detailsText.text}"
        }
    }

    /**
     * A row qualifies when it has attachments, no payload, an attachment of type 2 with
     * VideoContent, and a sender other than senderId. Each !! throws if the item or its message is
     * null.
     */
    override fun isForViewType(items: PagedList<MessageItemListView>, position: Int): Boolean {
        return !items[position]!!.attachments.isEmpty() &&
            items[position]!!.message!!.payload == null &&
            items[position]!!.attachments.any { it.type == 2 &&
                it.content is VideoContent } &&
            items[position]!!.message!!.userSender != senderId
    }

    /**
     * The transforms run in order: fit center, corners rounded by 4 dp, then BlurTransformation
     * with argument 60.
     */
    fun loadThumbnail(imageView: ImageView, thumb: String) {
        // Show the thumbnail blurred, loaded from a data URI
        val requestOptions = RequestOptions()
            .transforms(FitCenter(), RoundedCorners(DensityUtils.dpToPx(imageView.context, 4f)), BlurTransformation(60))
        // The thumb string is appended to the data URI prefix, so thumb "abc" gives the model
        // "data:,abc".
        GlideApp.with(imageView.context).load("data:,$thumb")
            .apply {
                // Limit the size when the view wraps its content
                if (imageView.layoutParams.width == WRAP_CONTENT ||
                    imageView.layoutParams.height == WRAP_CONTENT
                ) {
                    // The single-argument override sets both width and height to the 250 dp pixel
                    // value.
                    override(DensityUtils.dpToPx(imageView.context, 250f))
                }
            }
            .apply(requestOptions)
            .into(imageView)
    }

    /**
     * The popup is anchored to v and shows the shared message menu; every item click goes to
     * listener, whose Boolean result is returned as the handled flag.
     */
    fun showPopupMenu(v: View, listener: (MenuItem) -> Boolean) {
        PopupMenu(v.context, v).apply {
            val inflater: MenuInflater = menuInflater
            setOnMenuItemClickListener(listener)
            inflater.inflate(R.menu.message_image_video_audio, menu)
            show()
        }
    }
}
