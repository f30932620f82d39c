/*
 * Binds outgoing image messages in a paged chat list, as one delegate of the inherited message
 * adapter. isForViewType claims rows that have an image attachment and were sent by senderId,
 * onCreateViewHolder inflates the outgoing image layout, and onBindViewHolder fills it. Binding
 * sizes the image view, then loads it through loadImage, which falls back to the blurred thumbnail
 * in loadImageUrl when the file has no local path. The attachment's state then chooses between the
 * upload progress, the download progress and the menu button, and clicks go to the inherited
 * listener.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.net.Uri
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions
import cu.todus.android.R
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.glide.GlideApp
import cu.todus.android.db.pojo.content.FileContent
import cu.todus.android.db.pojo.content.ImageContent
import cu.todus.android.utils.resize
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ImageMessageAdapter2(senderId: String, messageActions: MessageActionListener, multiSelector: MultiSelector<Triple<String, Int, Int>>) : MessageAdapterBase(senderId, messageActions, multiSelector){

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return OutgoingImageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_image_message_outgoing, parent, false)
        )
    }

    override fun onBindViewHolder(
        items: PagedList<MessageItemListView>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The base binding runs first, so the image-specific setup below adds to it.
        super.onBindViewHolder(items, position, holder, payloads)
        (holder as OutgoingImageViewHolder).run {
            // Padding is 4dp on the left, top and bottom and 12dp on the right.
            containerView.setPadding(
                DensityUtils.dpToPx(holder.itemView.context, 4f),
                DensityUtils.dpToPx(holder.itemView.context, 4f),
                DensityUtils.dpToPx(holder.itemView.context, 12f),
                DensityUtils.dpToPx(holder.itemView.context, 4f)
            )

            val message = items[position]!!.message
            var status: Int
            status = message!!.state

            // Only message state 3 tints the status icon with the failure color.
            if (status == 3) {
                ContextCompat.getColor(holder.itemView.context, R.color.color_failed).let {
                    statusIcon.setColorFilter(it, PorterDuff.Mode.SRC_IN)
                }
            }
            statusIcon.visibility = View.VISIBLE


            // first throws if no attachment has type 1 with ImageContent, so the row must hold
            // such an attachment.
            val f = items[position]!!.attachments.first {
                it.type == 1 && it.content is ImageContent
            }
            val content = f.content as ImageContent

            // The stored size is used only when both dimensions are positive. For example, width
            // 800 and height 0 falls back to wrap content, and loadImage then caps the request at
            // 250dp.
            if (content.width > 0 ) {
                if (content.height > 0 ) {
                    imageView.resize(content.width.toInt(), content.height.toInt())
                } else {
                    imageView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    imageView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            } else {
                imageView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                imageView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            imageView.let {
                // An empty path makes loadImage show the thumbnail string instead, with an empty
                // string when there is no thumbnail.
                val path = (f.content as FileContent).path
                loadImage(it, path, false, content.thumbnail ?: "")
            }

            downloadProgress.visibility = View.GONE
            uploadProgress.visibility = View.GONE
            // 0, 1: show upload progress; 3, 4: show download progress; 2, 5: show the menu button
            val state = f.state
            // For example, state 4 shows the download bar with setDownloading(true), and state 3
            // shows it with false. State 1 shows the upload bar with setUploading(true), and state
            // 0 shows it with false.
            if (state == 3 || state == 4) {
                downloadProgress.setDownloading(f.state == 4)
                downloadProgress.visibility = View.VISIBLE
            } else if (state == 1 || state == 0) {
                uploadProgress.setUploading(f.state == 1)
                uploadProgress.visibility = View.VISIBLE
            } else  if (state == 2 || state == 5){
                menuButton.visibility = View.VISIBLE
                downloadProgress.visibility = View.GONE
                uploadProgress.visibility = View.GONE
            }
            // A disabled toggle cancels the transfer and an enabled one starts it. The lambda
            // returns true.
            downloadProgress.setProgressListener { enabled ->
                if (!enabled) {
                    listener.onCancelClick(f)
                } else {
                    listener.onDownloadClick(f)
                }
                true
            }
            uploadProgress.progressListener = { enabled ->
                if (!enabled) {
                    listener.onCancelClick(f)
                } else {
                    listener.onUploadClick(f)
                }
            }
            // Hides the button set in the branch above. Its final visibility is decided below,
            // where only state 2 shows it.
            menuButton.visibility = View.GONE
            // The item is read again at click time, and the holder's current adapter position is
            // passed on.
            imageView.setOnLongClickListener {
                items[position]?.let { item ->
                    listener.onItemLongClick(item, holder.adapterPosition)
                }
                true
            }
            imageView.setOnClickListener {
                // Taps act only on attachments in state 2 or 5.
                if (f.state == 2 || f.state == 5) {
                    listener.onAttachmentClick(f, holder.adapterPosition)
                }
            }


            menuButton.visibility = if (f.state == 2) View.VISIBLE else View.GONE

            menuButton.setOnClickListener {
                if (f.state == 2) {
                    // The menu lambda ignores which item was picked, so any item triggers
                    // onSaveClick.
                    showPopupMenu(menuButton) {
                        listener.onSaveClick(f)
                        true
                    }
                }
            }
        }
    }

    override fun isForViewType(
        items: PagedList<MessageItemListView>,
        position: Int
    ): Boolean {
        // !! throws if the paged list holds a null placeholder at this position.
        val item = items.get(position)!!
        val isImageMessage = item.attachments.any {
            it.content.type == 1 && it.content is ImageContent
        }

        if (!isImageMessage) {
            return false
        }

        // A row counts as outgoing only when its sender equals senderId.
        return item.message!!.userSender == senderId
    }




    /**
     * With blurr_radius true, a 15 blur is added after the fit-center and 4dp rounded-corner
     * transforms. Otherwise only those two transforms are applied.
     */
    fun loadImage(iv: ImageView, path: String, blurr_radius: Boolean, thumb: String) {
        if (path.isEmpty()) {
            loadImageUrl(iv, thumb)
            return
        }

        val options = RequestOptions()
        var blurred: Boolean = blurr_radius
        val transforms: Array<Transformation<Bitmap>>

        val cornerRadius = DensityUtils.dpToPx(iv.context, 4f)
        if (blurred) {
            transforms = arrayOf(
                FitCenter(),
                RoundedCorners(cornerRadius),
                BlurTransformation(15)
            )
            options.transforms(
                *transforms
            )
        } else {
            transforms = arrayOf(
                FitCenter(),
                RoundedCorners(cornerRadius)
            )
            options.transforms(
                *transforms
            )
        }

        val builder = GlideApp.with(iv.context ).load(path)
        // If either dimension wraps its content, override requests 250dp on both sides. FitCenter
        // then scales the bitmap to fit inside that square.
        if ((iv.layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) or (iv.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT)) {
            builder.override(DensityUtils.dpToPx(iv.context, 250f))
        }
        if (path.isEmpty()) {
            builder.placeholder(
                ContextCompat.getDrawable(iv.context , R.drawable.placeholder)
            )
        }
        builder.apply(options).into(iv)
    }

    /**
     * Always applies blur on top of fit-center and rounded corners, and loadImage uses it for the
     * thumbnail fallback.
     */
    fun loadImageUrl(iv: ImageView, url: String) {
        val options = RequestOptions()

        val cornerRadius = DensityUtils.dpToPx(iv.context, 4f)
        options.transforms(
            FitCenter(),
            RoundedCorners(cornerRadius),
            BlurTransformation(15)
        )
        // https addresses load as a Uri, anything else as a data string
        val source: Any = if (URLUtil.isHttpsUrl(url)) {
            Uri.parse(url)
        } else {
            "data:,"+url
        }


        GlideApp.with(iv.context).load(source).apply(options).into(iv)
    }


    /**
     * The click listener is set before the menu is inflated. It receives the chosen MenuItem, and
     * its Boolean result tells PopupMenu whether the click was handled.
     */
    fun showPopupMenu(v: View, listener: (MenuItem) -> Boolean) {
        val popup = PopupMenu(v.context, v)
        val inflater: MenuInflater = popup.menuInflater
        popup.setOnMenuItemClickListener(listener)
        inflater.inflate(R.menu.menu_message, popup.menu)

        popup.show()
    }

}
