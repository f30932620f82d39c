/*
 * Binds outgoing sticker messages in a paged list. A row qualifies when it has a type-13
 * StickerContent attachment and its sender is senderId. After the base bind, the row drops its
 * background, is padded, has its status icon shown, and has both transfer toggles hidden. The
 * sticker then loads through Glide, either as a static image or into an animated target, and the
 * callbacks are wired to the first sticker attachment.
 */
package unnamed

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import cu.todus.android.R
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.glide.GlideApp
import cu.todus.android.db.pojo.content.StickerContent

class OutgoingStickerMessageAdapter(
  senderId: String,
  listener: MessageActionListener,
  multiSelector: MultiSelector<Triple<String, Int, Int>>
) : MessageAdapterBase(senderId, listener, multiSelector) {
  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_message_outgoing_sticker, parent, false)
    return StickerViewHolder2(view)
  }

  override fun onBindViewHolder(
    items: PagedList<MessageItemListView>,
    i: Int,
    holder: RecyclerView.ViewHolder,
    payloads: MutableList<Any>
  ) {
    super.onBindViewHolder(items, i, holder, payloads)
    // The cast relies on onCreateViewHolder in this class always creating a StickerViewHolder2.
    val kn = holder as StickerViewHolder2

    kn.messageContainer.background = null
    kn.messageContainer.setPadding(
      DensityUtils.dpToPx(holder.itemView.context, 4f),
      DensityUtils.dpToPx(holder.itemView.context, 4f),
      DensityUtils.dpToPx(holder.itemView.context, 12f),
      DensityUtils.dpToPx(holder.itemView.context, 4f)
    )

    // Only state 3 sets a blue SRC_IN filter on the status icon; any other state leaves the
    // current filter untouched.
    if (items[i]!!.message!!.state == 3) {
      kn.statusIcon.setColorFilter(
        ContextCompat.getColor(holder.itemView.context, R.color.blue),
        PorterDuff.Mode.SRC_IN
      )
    }

    kn.statusIcon.isVisible = true

    // type 13 marks a sticker attachment
    val attachment = items[i]!!.attachments.first { it.type == 13 && it.content is StickerContent }

    //set sticker
    loadSticker(kn.stickerImage, attachment.content as StickerContent)


    kn.downloadToggle.visibility = View.GONE
    kn.uploadToggle.visibility = View.GONE



    kn.downloadToggle.visibility = View.GONE
    kn.uploadToggle.visibility = View.GONE

    // Each toggle reports a boolean: true asks for a download or upload of the attachment, and
    // false cancels it.
    kn.downloadToggle.setProgressListener {
      if (!it) listener.onCancelClick(attachment) else listener.onDownloadClick(attachment)
      true
    }

    kn.uploadToggle.progressListener = {
      if (!it) listener.onCancelClick(attachment) else listener.onUploadClick(attachment)
    }

    kn.stickerImage.setOnClickListener(StickerPlayClickListener(attachment,kn))

  }

  private fun loadSticker(iv: AppCompatImageView, st: StickerContent) {
    try {
      // A null result from isAnimated() counts as not animated, so the sticker loads as a static
      // image.
      if (st.isAnimated() != true) {
        // The local file is used when it exists, and the URL otherwise; both loads cache fully on
        // disk.
        if (st.localFile().exists()) {
          GlideApp.with(iv).load( st.localFile()).diskCacheStrategy(
            DiskCacheStrategy.ALL).into(
            iv
          )
        } else {
          GlideApp.with(iv).load(st.urlFile()).diskCacheStrategy(
            DiskCacheStrategy.ALL).into(
            iv
          )
        }
      } else {
        // An animated sticker passes the StickerContent itself to Glide, with no disk caching.
        GlideApp.with(iv).load(st).diskCacheStrategy(DiskCacheStrategy.NONE)
          .into(
            AnimatedStickerTarget(iv, true, 2)
          )
      }
    } catch (e: Exception) {
      // Any exception is logged, and the view keeps what it showed before.
      Logger.logError(e)
    }
  }

  /**
   * Both conditions must hold, so a sticker message whose userSender differs from senderId is not
   * taken by this adapter.
   */
  override fun isForViewType(items: PagedList<MessageItemListView>, i: Int): Boolean {
    return items[i]!!.attachments.any { it.type == 13&&it.content is StickerContent } && items[i]!!.message!!.userSender == senderId
  }
}
