/*
 * Shows incoming GIF-only messages (a type 7 attachment with GifContent, empty text and a sender
 * other than senderId) and handles their download and playback. onBindViewHolder sizes the image
 * box first. Then, depending on the attachment state, it loads either a blurred thumbnail with
 * size and time text or the file at path with the menu and play buttons, and it wires the click
 * handlers. Taps go to toggleGifPlayback, which uses whatever drawable the ImageView currently
 * holds as the playback state. loadImage and loadThumbnail share the fit-center plus
 * rounded-corner transform list and the 250f override for wrap_content boxes.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.format.DateFormat
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import cu.todus.android.R
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.content.FileContent
import cu.todus.android.db.pojo.content.GifContent
import cu.todus.android.glide.GlideApp
import cu.todus.android.utils.DateUtils2
import java.util.Date

class GifMessageAdapter(
    senderId: String,
    selectable: Boolean,
    listener: MessageActionListener,
    multiSelector: MultiSelector<Triple<String, Int, Int>>
) : MessageBindingAdapter(senderId, selectable, listener, multiSelector) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_gif_message_incoming, parent, false)
        return IncomingGifViewHolder(view)
    }

    override fun onBindViewHolder(
        items: PagedList<MessageItemListView>,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(items, i, holder, payloads)
        val vh = holder as IncomingGifViewHolder

        // Padding is asymmetric: 14f on the left, 4f on the top and right, and 8f on the bottom,
        // all passed through DensityUtils.dpToPx.
        vh.container.setPadding(
            DensityUtils.dpToPx(holder.itemView.context, 14f),
            DensityUtils.dpToPx(holder.itemView.context, 4f),
            DensityUtils.dpToPx(holder.itemView.context, 4f),
            DensityUtils.dpToPx(holder.itemView.context, 8f)
        )

        // first throws if nothing matches. isForViewType checks the same predicate before this row
        // is bound.
        val gif =
            items[i]!!.attachments.first { (it.type == 7) && (it.content is GifContent) }
        (gif.content as GifContent).apply {
            // A zero width or height would make the aspect ratio in resizeImageView infinite or
            // NaN. Falling back to wrap_content also makes the loaders apply their 250f override.
            if (height != 0L && width != 0L) {
                resizeImageView(
                    vh.image,
                    (gif.content as GifContent).width.toInt(),
                    (gif.content as GifContent).height.toInt()
                )
            } else {
                vh.image.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                vh.image.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // Only state 5 loads the file at path. Every other state shows the blurred thumbnail and
        // hides the menu and play buttons.
        if (gif.state != 5) {
            loadThumbnail(
                vh.image,
                (gif.content as GifContent).thumbnail ?: ""
            )
            // The same content is cast to FileContent to read its size, so this line throws
            // ClassCastException unless GifContent is a FileContent. The time comes from the
            // message's createAt, formatted in 12 or 24 hour style to match the device setting.
            vh.info.text =
                "${
                    Formatter.formatFileSize(
                        holder.itemView.context,
                        (gif.content as FileContent).size
                    )
                } " + DateUtils2.dateFormatter.formatTime(
                    Date(items[i]?.message!!.createAt), if (DateFormat.is24HourFormat(holder.itemView.context)) DateUtils2.TimeFormat.TIME else DateUtils2.TimeFormat.TIME_12
                )
            vh.menuButton.visibility = View.GONE
            vh.playPause.visibility = View.GONE
        } else {
            loadImage(
                vh.image,
                (gif.content as FileContent).path,
                false,
                (gif.content as GifContent).thumbnail ?: ""
            )
            vh.menuButton.visibility = View.VISIBLE
            vh.playPause.visibility = View.VISIBLE
        }

        // The listener is set on every bind but does nothing unless the gif captured from this
        // bind is in state 5.
        vh.menuButton.setOnClickListener {
            if (gif.state == 5) {
                showPopupMenu(vh.menuButton) {
                    listener.onSaveClick(gif)
                    true
                }
            }
        }

        // The progress view is hidden only in state 5. It shows the downloading look only in state
        // 4.
        vh.progress.visibility =
            if (gif.state == 5) View.GONE else View.VISIBLE
        vh.progress.setDownloading(gif.state == 4)
        // The boolean from the progress view chooses between starting a download and cancelling
        // it.
        vh.progress.setProgressListener { downloading ->
            if (downloading) {
                listener.onDownloadClick(gif)
            } else {
                listener.onCancelClick(gif)
            }
            true
        }

        vh.image.setOnLongClickListener {
            // items[i] is looked up when the long click happens, using the index captured at bind
            // time.
            items[i]?.let { listener.onItemLongClick(it, vh.adapterPosition) }
            true
        }
        vh.image.setOnClickListener {
            // The AppCompatImageView check smart-casts the clicked view to the type that
            // toggleGifPlayback requires. Playback toggles only in states 2 and 5.
            if ((gif.state == 2 || gif.state == 5) && it is AppCompatImageView) {
                toggleGifPlayback(it, vh.playPause, gif.content as GifContent)
            }
        }
        vh.playPause.setOnClickListener {
            if (gif.state == 2 || gif.state == 5) {
                toggleGifPlayback(vh.image, vh.playPause, gif.content as GifContent)
            }
        }
    }

    override fun isForViewType(items: PagedList<MessageItemListView>, i: Int): Boolean {
        return items[i]!!.attachments.isEmpty() == false && items[i]!!.attachments.any { (it.type == 7) && (it.content is GifContent) } && items[i]!!.message!!.content.isEmpty() && items[i]!!.message!!.userSender != senderId
    }

    /**
     * Reads the playback state from the ImageView's drawable. A running GifDrawable is replaced
     * with a still bitmap load, a stopped GifDrawable restarts from frame one, and any other
     * drawable (a bitmap or the placeholder) starts an animated GIF load. playPause is shown only
     * while the image is still.
     */
    fun toggleGifPlayback(
        imageView: AppCompatImageView,
        playPause: View,
        content: GifContent
    ) {
        if (imageView.drawable is GifDrawable && (imageView.drawable as GifDrawable).isRunning) {
            // Reloading with isGif false swaps in a bitmap, which stops the animation.
            loadImage(
                imageView,
                content.path,
                false,
                content.thumbnail ?: "",
                false
            )
            playPause.visibility = View.VISIBLE
        } else if (imageView.drawable is GifDrawable && !(imageView.drawable as GifDrawable).isRunning) {
            (imageView.drawable as GifDrawable).startFromFirstFrame()
            playPause.visibility = View.GONE
        } else {
            loadImage(
                imageView,
                content.path,
                false,
                content.thumbnail ?: "",
                true
            )
            playPause.visibility = View.GONE
        }
    }

    /**
     * blur appends BlurTransformation(60) after the fit-center and rounded-corner transforms.
     * isGif chooses between Glide's asGif and asBitmap pipelines.
     */
    fun loadImage(
        image: ImageView,
        path: String,
        blur: Boolean = false,
        thumbnail: String,
        isGif: Boolean = false
    ) {
        val options = RequestOptions()
        options.transforms(
            *mutableListOf<Transformation<Bitmap>>(
                FitCenter(),
                RoundedCorners(DensityUtils.dpToPx(image.context, 4f))
            ).also {
                if (blur) it.add(
                    BlurTransformation(
                        60
                    )
                )
            }.toTypedArray()
        )

        if (isGif) {
            val glide = GlideApp.with(image.context).asGif().load(path)
            // When either side is wrap_content, override with one argument requests a square
            // target of 250f through DensityUtils.dpToPx.
            if ((image.layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT || image.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT)) {
                glide.override(DensityUtils.dpToPx(image.context, 250f))
            }

            glide.apply(options)
                .placeholder(ColorDrawable(Color.GRAY))
                .into(image)
        } else {
            val glide = GlideApp.with(image.context).asBitmap().load(path)
            if ((image.layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT || image.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT)) {
                glide.override(DensityUtils.dpToPx(image.context, 250f))
            }

            glide.apply(options)
                .placeholder(ColorDrawable(Color.GRAY))
                .dontAnimate()
                .into(image)
        }
    }

    /**
     * Thumbnails are always blurred. An https string is loaded as a Uri, and a string for which
     * numberOrNull() is non-null becomes a solid ColorDrawable of that int. Anything else is
     * wrapped as a "data:," string.
     */
    fun loadThumbnail(image: ImageView, thumbnail: String) {
        val options = RequestOptions()
        options.transforms(
            *mutableListOf<Transformation<Bitmap>>(
                FitCenter(),
                RoundedCorners(DensityUtils.dpToPx(image.context, 4f))
            ).also {
                it.add(
                    BlurTransformation(
                        60
                    )
                )
            }.toTypedArray()
        )

        val glide = GlideApp.with(image.context).load(
            if (URLUtil.isHttpsUrl(thumbnail)) {
                Uri.parse(thumbnail)
            } else {
                thumbnail.numberOrNull()?.let { ColorDrawable(thumbnail.toInt()) }
                    ?: "data:,$thumbnail"
            }
        )

        // This is the same 250f override rule that loadImage uses.
        if (image.layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT || image.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            glide.override(DensityUtils.dpToPx(image.context, 250f))
        }

        glide.placeholder(ColorDrawable(Color.GRAY))
            .apply(options)
            .into(image)
    }

    /**
     * Both sides of screenRatio come from the same 250f value, so it is 1 and the branch depends
     * only on whether the GIF is at least as wide as it is tall. For example, with width 400 and
     * height 200 the aspect is 2.0, so the width becomes the box size S and the height becomes
     * S/2, truncated to an Int.
     */
    fun resizeImageView(
        imageView: ImageView,
        intrinsicWidth: Int,
        intrinsicHeight: Int
    ) {
        val aspectRatio: Float = intrinsicWidth.toFloat().div(intrinsicHeight.toFloat())
        val screenRatio: Float =
            View.MeasureSpec.getSize(DensityUtils.dpToPx(imageView.context, 250f)).toFloat()
                .div(
                    View.MeasureSpec.getSize(DensityUtils.dpToPx(imageView.context, 250f)).toFloat()
                )

        if (aspectRatio >= screenRatio) {
            val screenWidth = View.MeasureSpec.getSize(DensityUtils.dpToPx(imageView.context, 250f))
            imageView.layoutParams.width = screenWidth
            imageView.layoutParams.height = (screenWidth.div(aspectRatio)).toInt()
        } else {
            val screenHeight = View.MeasureSpec.getSize(DensityUtils.dpToPx(imageView.context, 250f))
            // For portrait GIFs the height is pinned to the box and the width shrinks by the
            // aspect ratio. For example, an aspect of 0.5 gives a width of S/2.
            imageView.layoutParams.width = screenHeight.times(aspectRatio).toInt()
            imageView.layoutParams.height = screenHeight
        }
    }

    /**
     * Inflates menu_chat_media and sends every item click to the lambda. The caller above treats
     * any item as a save.
     */
    fun showPopupMenu(v: View, listener: (MenuItem) -> Boolean) {
        val menu = PopupMenu(v.context, v)
        val inflater: MenuInflater = menu.menuInflater

        val listenerWrapper = PopupMenu.OnMenuItemClickListener { menuItem ->
            listener(menuItem)
        }

        menu.setOnMenuItemClickListener(listenerWrapper)
        inflater.inflate(R.menu.menu_chat_media, menu.menu)

        menu.show()
    }
}
