/*
 * Renders the user's own video messages in a paged message list: isForViewType claims rows that
 * have a video attachment, no payload and this user as sender. onBindViewHolder sizes and loads
 * the thumbnail, shows upload progress and a play button, and may request a download. The inner
 * listener classes capture the holder, list and position at bind time and forward menu, play and
 * progress events to the shared listener.
 */
package unnamed

import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import cu.todus.android.R
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.db.pojo.content.FileContent
import cu.todus.android.db.pojo.content.VideoContent
import cu.todus.android.utils.resize
import cu.todus.android.glide.GlideApp

import java.io.File

class VideoMessageDelegate2(senderId: String, listener: MessageActionListener, multiSelector: MultiSelector<Triple<String, Int, Int>>) :
	MessageAdapterBase(senderId, listener, multiSelector) {
	override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.mine_video_message_item, parent, false)
		return OutgoingVideoViewHolder(view)
	}

	override fun onBindViewHolder(
		items: PagedList<MessageItemListView>,
		bindingAdapterPosition: Int,
		holder: RecyclerView.ViewHolder,
		payloads: MutableList<Any>
	) {
		super.onBindViewHolder(items, bindingAdapterPosition, holder, payloads)
		val item = items[bindingAdapterPosition]
		holder as OutgoingVideoViewHolder
		holder.containerView.setPadding(
			DensityUtils.dpToPx(holder.itemView.context, 4f),
			DensityUtils.dpToPx(holder.itemView.context, 4f),
			DensityUtils.dpToPx(holder.itemView.context, 12f),
			DensityUtils.dpToPx(holder.itemView.context, 4f),
		)

		// Only message state 3 tints the status icon with the primary colour.
		if (item!!.message!!.state == 3) {
			holder.statusIcon.setColorFilter(
				ContextCompat.getColor(holder.itemView.context, R.color.colorPrimaryCompat),
				PorterDuff.Mode.SRC_IN
			)
		}

		holder.statusIcon.visibility = View.VISIBLE
		holder.menuButton.visibility = View.VISIBLE

		// first throws if no such attachment exists; isForViewType only accepts rows that contain
		// one.
		val video = item.attachments.first { it.type == 2 && it.content is VideoContent }

		// Uses the stored video size only when both sides are positive; otherwise the view wraps
		// its content, which later triggers the 250 dp size bound.
		if ((video.content as VideoContent).width > 0 && (video.content as VideoContent).height > 0) {
			holder.messageImageView.resize(
				(video.content as VideoContent).width.toInt(),
				(video.content as VideoContent).height.toInt()
			)
		} else {
			holder.messageImageView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
			holder.messageImageView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
		}

		holder.menuButton.setOnClickListener(ShowMenuClickListener(holder, items, bindingAdapterPosition, item))
		holder.playButton.visibility = View.GONE
		// The spinner runs for any state other than 2 or 0, and the widget is hidden only at state
		// 2, so state 0 shows it idle.
		holder.uploadProgress.setUploading(video.state != 2 && video.state != 0)
		holder.uploadProgress.visibility = if (video.state != 2) View.VISIBLE else View.GONE
		// Toggling the progress widget calls back into UploadProgressListener, which starts or
		// cancels the upload.
		holder.uploadProgress.progressListener = (
			UploadProgressListener(
				video,
				holder,
				items,
				bindingAdapterPosition,
				item
			)
		)

		val imageSourcePath = (video.content as VideoContent).path

		// Glide's frame takes microseconds, so the thumbnail is taken 100 µs into the video, then
		// fitted and given 4 dp rounded corners.
		val options = RequestOptions()
			.frame(100)
			.transforms(
				FitCenter(),
				RoundedCorners(DensityUtils.dpToPx(holder.messageImageView.context, 4f)),
			)

		val requestBuilder = GlideApp
			.with(holder.messageImageView.context)
			.load(imageSourcePath)

		// A single-value override bounds both width and height to 250 dp when either side is
		// wrap_content, because the view then has no fixed size to decode to.
		if (holder.messageImageView.layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT
			|| holder.messageImageView.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT
		) {
			requestBuilder.override(DensityUtils.dpToPx(holder.messageImageView.context, 250f))
		}

		// The placeholder colour comes from the sender id, so it stays the same for the same
		// sender on every bind.
		requestBuilder.apply(options)
			.placeholder(ColorDrawable(ColorGenerator.colorFor(item.message?.userSender)))
			.into(holder.messageImageView)

		// For states 5 and 2, a missing local file makes the adapter ask the listener for a
		// download; an existing file shows the play button, which opens the thumbnail path.
		if (video.state == 5 || video.state == 2 ) {
			val file = File((video.content as FileContent).path)

			if (!file.exists()){
				listener.onDownloadClick(video)
			} else {
				holder.playButton.visibility = View.VISIBLE
				holder.playButton.setOnClickListener(OpenFileClickListener(imageSourcePath, holder, items, bindingAdapterPosition, item))
			}

		}
	}

	/**
	 * Each !! throws if the row or its message is null, such as an unloaded paged placeholder.
	 */
	override fun isForViewType(items: PagedList<MessageItemListView>, bindingAdapterPosition: Int): Boolean {
		return items[bindingAdapterPosition]!!.attachments.isNotEmpty()
				&& items[bindingAdapterPosition]!!.message!!.payload == null
				&& items[bindingAdapterPosition]!!.attachments.any { it.type == 2 && it.content is VideoContent }
				&& items[bindingAdapterPosition]!!.message!!.userSender == senderId
	}

	inner class OpenFileClickListener(
		private val path: String,
		private val holder: OutgoingVideoViewHolder,
		private val items: PagedList<MessageItemListView>,
		private val bindingAdapterPosition: Int,
		private val item: MessageItemListView
	) : View.OnClickListener {
		override fun onClick(view: View?) {
			listener.onVideoClick(path)
		}
	}

	/**
	 * Builds a new popup on every call, anchored to the given view, with the shared message menu.
	 */
	fun showMenu(v: View, onClick: (MenuItem) -> Boolean) {
		val popup = PopupMenu(v.context, v)
		val inflater = popup.menuInflater
		popup.setOnMenuItemClickListener(onClick)
		inflater.inflate(R.menu.message_view_menu, popup.menu)
		popup.show()
	}

	inner class ShowMenuClickListener(
		private val holder: OutgoingVideoViewHolder,
		private val items: PagedList<MessageItemListView>,
		private val bindingAdapterPosition: Int,
		private val item: MessageItemListView
	) : View.OnClickListener {
		override fun onClick(view: View?) {
			showMenu(holder.menuButton, this::onMenuItemClick)
		}

		/**
		 * Every menu entry has the same effect: it cancels the first type-2 attachment of the row
		 * found at the stored position when the click happens.
		 */
		private fun onMenuItemClick(item: MenuItem): Boolean {
			val attachment = this@VideoMessageDelegate2.listener
			attachment.onCancelClick(this@ShowMenuClickListener.items[this@ShowMenuClickListener.bindingAdapterPosition]!!.attachments.first { it.type == 2 })
			return true
		}
	}

	inner class UploadProgressListener(
		private val attachment: Attachment,
		private val holder: OutgoingVideoViewHolder,
		private val items: PagedList<MessageItemListView>,
		private val bindingAdapterPosition: Int,
		private val item: MessageItemListView
	): (Boolean) -> Unit{
		/**
		 * False cancels and true uploads the attachment captured at bind time.
		 */
		override fun invoke(isUploading: Boolean) {
			if (!isUploading)
				listener.onCancelClick(attachment)
			else
				listener.onUploadClick(attachment)
		}
	}
}
