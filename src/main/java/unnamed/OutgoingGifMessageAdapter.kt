/*
 * Shows the user's own GIF attachments in the chat list. The bind sizes the image from the stored
 * dimensions and loads a still first frame. It sets the upload toggle or the menu from the
 * attachment's state. One click listener on both the image and the play button moves between a
 * still frame, a running GIF and a stopped GIF. All image loading goes through load, which applies
 * the same transforms and size cap each time.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import cu.todus.android.R
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.content.GifContent
import cu.todus.android.glide.GlideApp
import cu.todus.android.utils.resize

/**
 * An own GIF (an attachment of type 7): its first frame from the local file, played and stopped by a tap; while it
 * is being sent (states 0 and 1) the upload toggle shows, once sent (state 2) the menu.
 */
class OutgoingGifMessageAdapter(
    senderId: String,
    listener: MessageActionListener,
    multiSelector: MultiSelector<Triple<String, Int, Int>>
) : MessageAdapterBase(senderId, listener, multiSelector) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        OutgoingGifViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_gif_message_outgoing, parent, false))

    override fun onBindViewHolder(items: PagedList<MessageItemListView>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        super.onBindViewHolder(items, position, holder, payloads)
        val vh = holder as OutgoingGifViewHolder
        // The end padding is wider than the other sides (12dp against 4dp).
        vh.container.setPadding(
            DensityUtils.dpToPx(holder.itemView.context, 4f),
            DensityUtils.dpToPx(holder.itemView.context, 4f),
            DensityUtils.dpToPx(holder.itemView.context, 12f),
            DensityUtils.dpToPx(holder.itemView.context, 4f)
        )
        // first{} throws when there is no such attachment; isForViewType requires one, so a routed
        // row has it.
        val gif = items[position]!!.attachments.first { it.type == 7 && it.content is GifContent }
        val content = gif.content as GifContent
        // Known dimensions size the image exactly. Otherwise both sides wrap content, which makes
        // load cap the decode at 250dp.
        if (content.width > 0 && content.height > 0) {
            vh.image.resize(content.width.toInt(), content.height.toInt())
        } else {
            vh.image.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            vh.image.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Binding loads a still bitmap, so a GIF never plays until it is tapped.
        load(vh.image, content.path, animate = false)

        // States 0 and 1 show the upload toggle, and state 1 marks it as uploading; other states
        // hide it.
        vh.uploadProgress.visibility = if (gif.state == 0 || gif.state == 1) View.VISIBLE else View.GONE
        vh.uploadProgress.setUploading(gif.state == 1)
        vh.uploadProgress.progressListener = { uploading ->
            if (uploading) listener.onUploadClick(gif) else listener.onCancelClick(gif)
        }
        // The menu shows only in state 2, and a tap on it asks the listener to save the GIF.
        vh.menuButton.visibility = if (gif.state == 2) View.VISIBLE else View.GONE
        vh.menuButton.setOnClickListener { listener.onSaveClick(gif) }
        vh.playPause.visibility = View.VISIBLE
        // If a GIF is running, reloading it as a bitmap stops it and brings back the play button.
        // A stopped GifDrawable restarts from its first frame. A still bitmap is replaced by an
        // animated load.
        val toggle = View.OnClickListener {
            val drawable = vh.image.drawable
            if (drawable is GifDrawable && drawable.isRunning) {
                load(vh.image, content.path, animate = false)
                vh.playPause.visibility = View.VISIBLE
            } else if (drawable is GifDrawable) {
                drawable.startFromFirstFrame()
                vh.playPause.visibility = View.GONE
            } else {
                load(vh.image, content.path, animate = true)
                vh.playPause.visibility = View.GONE
            }
        }
        vh.image.setOnClickListener(toggle)
        vh.playPause.setOnClickListener(toggle)
        vh.image.setOnLongClickListener {
            // The item comes from the position captured at bind, but the index passed on is the
            // holder's current adapterPosition.
            items[position]?.let { listener.onItemLongClick(it, vh.adapterPosition) }
            // Returning true consumes the long press, so the click toggle doesn't also fire.
            true
        }
    }

    private fun load(image: ImageView, path: String, animate: Boolean) {
        // FitCenter keeps the aspect ratio, then the corners are rounded by 4dp.
        val options = RequestOptions().transforms(FitCenter(), RoundedCorners(DensityUtils.dpToPx(image.context, 4f)))
        val request = if (animate) GlideApp.with(image.context).asGif().load(path) else GlideApp.with(image.context).asBitmap().load(path)
        // With either side wrapping content, override(250dp) bounds the decode to a 250dp square.
        // FitCenter then fits the frame inside it, for example 500×250 pixels to 250dp wide.
        if (image.layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT || image.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            request.override(DensityUtils.dpToPx(image.context, 250f))
        }
        // A gray drawable fills the image until the file is decoded.
        request.apply(options).placeholder(ColorDrawable(Color.GRAY)).into(image)
    }

    override fun isForViewType(items: PagedList<MessageItemListView>, position: Int): Boolean {
        val item = items[position]!!
        // message!! throws for a row without a message; a row needs a type-7 GIF attachment and
        // the current user as sender.
        return item.attachments.any { it.type == 7 && it.content is GifContent } && item.message!!.userSender == senderId
    }
}
