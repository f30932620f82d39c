/*
 * Shows incoming chat messages made up of a single image, with no text, from senders other than
 * the inherited senderId. isForViewType picks those items, onCreateViewHolder inflates the image
 * layout, and onBindViewHolder finds the first image attachment and sizes its view from the stored
 * dimensions. The attachment's state then decides between a blurred thumbnail with a size-and-time
 * caption and the full file with a save overlay. Clicks, long clicks and the progress view all
 * report to the inherited listener; loadImage, loadThumbnail and showPopupMenu are the Glide and
 * popup helpers used during binding.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.format.DateFormat
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import cu.todus.android.R
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.content.FileContent
import cu.todus.android.db.pojo.content.ImageContent
import cu.todus.android.glide.GlideApp
import cu.todus.android.utils.DateUtils2
import cu.todus.android.utils.resize
import java.util.Date

class ImageMessageAdapter(
        senderId: String,
        isIncoming: Boolean,
        listener: MessageActionListener,
        multiSelector: MultiSelector<Triple<String, Int, Int>>
) : MessageBindingAdapter(senderId, isIncoming, listener, multiSelector) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_msg_image, parent, false)
        return IncomingImageViewHolder(view)
    }

    /**
     * The base class binds first; the cast assumes holders come from onCreateViewHolder here.
     */
    override fun onBindViewHolder(items: PagedList<MessageItemListView>, i: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        super.onBindViewHolder(items, i, holder, payloads)

        val g = holder as IncomingImageViewHolder

        // Leaves a wider 14dp inset on the left and 4dp on the other three sides.
        g.contentView().setPadding(DensityUtils.dpToPx(g.itemView.context, 14f), DensityUtils.dpToPx(g.itemView.context, 4f), DensityUtils.dpToPx(g.itemView.context, 4f), DensityUtils.dpToPx(g.itemView.context, 4f))

        // the first attachment of type 1 that carries image content
        val f: Attachment = items.get(i)!!.attachments.first{it.content.type == 1 && it.content is ImageContent}

        // fall back to wrap_content when the image size is unknown
        if ((f.content as ImageContent).height != 0L && (f.content as ImageContent).width != 0L)
            // Both dimensions must be non-zero; if either is 0 the view falls back to
            // wrap_content, which makes the load helpers request a 250dp image instead.
            g.imageView().resize((f.content as ImageContent).width.toInt(), (f.content as ImageContent).height.toInt())
        else {
            g.imageView().layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            g.imageView().layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        val state = f.state

        // Any state other than 5 shows only the blurred thumbnail. A null thumbnail becomes an
        // empty string so the loader still gets a value.
        if (state != 5) {
            loadThumbnail(g.imageView(), (f.content as ImageContent).thumbnail ?: "")

            // The caption is the formatted file size, a space, then the message time, in 24-hour
            // or 12-hour form to match the device setting.
            g.infoText().text = StringBuilder()
                    .append(Formatter.formatFileSize(g.itemView.context, (f.content as FileContent).size)).append(' ')
                    .append(DateUtils2.formatter
                            .format(Date(items.get(i)?.message!!.createAt), if (DateFormat.is24HourFormat(holder.itemView.context)) DateUtils2.TimeFormat.TIME else DateUtils2.TimeFormat.TIME_12)).toString()

            g.overlay().visibility = View.GONE
        } else {
            // In state 5 the full file at its stored path is loaded without blur, and the overlay
            // is shown.
            loadImage(g.imageView(), (f.content as FileContent).path, false, (f.content as ImageContent).thumbnail ?: "")
            g.overlay().visibility = View.VISIBLE
        }

        // The state is read when the click happens, not when binding. Only in state 5 does the
        // overlay open the menu, and any item chosen there triggers a save.
        g.overlay().setOnClickListener {
            if (f.state == 5)
                showPopupMenu(g.overlay()) {
                    listener.onSaveClick(f)
                    true
                }
        }
        g.imageView().setOnClickListener {
            if (f.state == 5)
                listener.onAttachmentClick(f, g.adapterPosition)
        }
        // Returning true consumes the long click; the position is read at click time so it stays
        // current after the list shifts.
        g.imageView().setOnLongClickListener {
            items.get(i)?.let { listener.onItemLongClick(it, holder.adapterPosition) }
            true
        }

        // Progress is hidden only in state 5, and it is drawn as downloading only in state 4.
        g.progressView().visibility = if (5 == f.state) View.GONE else View.VISIBLE
        g.progressView().setDownloading(4 == f.state)
        g.progressView().setProgressListener {
            // The progress view passes false to cancel the transfer and true to start a download;
            // each tap is consumed.
            if (!it) {
                listener.onCancelClick(f)
            } else {
                listener.onDownloadClick(f)
            }
            true
        }
    }

    /**
     * The item must have an image attachment and empty message text, and its sender must differ
     * from senderId. Any null item or message throws here.
     */
    override fun isForViewType(items: PagedList<MessageItemListView>, i: Int): Boolean {
        return !items.get(i)!!.attachments.isEmpty()
                && items.get(i)!!.attachments.any{ it.content.type == 1 && it.content is ImageContent}
                && items.get(i)!!.message!!.content.isEmpty()
                && items.get(i)!!.message!!.userSender != senderId
    }

    fun loadImage(view: ImageView, path: String, blur: Boolean, thumbnail: String) {
        val options = RequestOptions()

        if(blur) {
            // FitCenter runs first, then 4dp rounded corners, then an optional blur of radius 15.
            options.transforms(FitCenter(), RoundedCorners(DensityUtils.dpToPx(view.context, 4f)), BlurTransformation(15))
        }
        else {
            options.transforms(FitCenter(), RoundedCorners(DensityUtils.dpToPx(view.context, 4f)))
        }
        val request = GlideApp.with(view.context)
                .load(path)
        // When either side is wrap_content, the request is sized to 250dp on each side so the view
        // has a bounded bitmap.
        if (view.layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT || view.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT)
            request.override(DensityUtils.dpToPx(view.context, 250f))

        request
                .apply(options)
                .placeholder(ColorDrawable(0xff888888.toInt()))
                .into(view)
    }
    fun loadThumbnail(view: ImageView, thumbnail: String) {
        val options = RequestOptions()

        // Thumbnails always get a heavy blur of radius 60 after fitting and rounding.
        options.transforms(FitCenter(), RoundedCorners(DensityUtils.dpToPx(view.context, 4f)), BlurTransformation(60))

        // Only https strings are loaded as a Uri; anything else is put after a data-URI prefix and
        // handed to Glide as a string.
        val isURL = URLUtil.isHttpsUrl(thumbnail);

        val request = GlideApp.with(view.context)
                .load (if (isURL) Uri.parse(thumbnail) else "data:,$thumbnail")
        if (view.layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT || view.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT)
            request.override(DensityUtils.dpToPx(view.context, 250f))

        request
                .apply(options)
                .into(view)
    }

    fun showPopupMenu(v: View, listener: (MenuItem) -> Boolean) {
        val menu = PopupMenu(v.context, v)
        val menuInflater = menu.menuInflater
        // The click listener is attached before the menu is inflated and shown, so every item
        // routes to the given lambda.
        menu.setOnMenuItemClickListener(MenuClickListener(listener))
        menuInflater.inflate(R.menu.menu_attachment, menu.menu)
        menu.show()
    }
}
