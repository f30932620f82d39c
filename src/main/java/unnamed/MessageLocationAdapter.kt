/*
 * Adapter delegate that shows incoming location messages in a paged message list. isForViewType
 * claims a row when its message has a type 10 attachment holding LocationContent and was sent by
 * someone other than senderId. onCreateViewHolder inflates the incoming location layout.
 * onBindViewHolder pads the row, sends taps to the listener, loads a rounded map preview through
 * Glide and inverts its colours in night mode.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions

import cu.todus.android.R
import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.glide.GlideApp
import cu.todus.android.db.pojo.content.LocationContent

class MessageLocationAdapter(
    senderId: String,
    isGroup: Boolean,
    listener: MessageActionListener,
    multiSelector: MultiSelector<Triple<String, Int, Int>>
) : MessageBindingAdapter(senderId, isGroup, listener, multiSelector) {

    override fun onCreateViewHolder(parentView: ViewGroup): RecyclerView.ViewHolder {
        return LocationViewHolder2(
            LayoutInflater.from(parentView.context).inflate(
                R.layout.item_location_message_incoming, parentView,
                false
            )
        )

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        pagedList: PagedList<MessageItemListView>,
        position: Int,
        vh: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The base binding runs before the location-specific setup below.
        super.onBindViewHolder(pagedList, position, vh, payloads)
        val holder = vh as LocationViewHolder2
        val pl = holder.root

        // Padding is given in dp as left 11, top 2, right 2 and bottom 8, and each value is
        // converted to pixels for this device.
        pl.setPadding(
            DensityUtils.dpToPx(vh.itemView.context, 11f),
            DensityUtils.dpToPx(vh.itemView.context,2f),
            DensityUtils.dpToPx(vh.itemView.context, 2f),
            DensityUtils.dpToPx(vh.itemView.context, 8f)
        )

        // Attachment type 10 carries a location
        val attachment = pagedList[position]?.attachments?.first {
            // Only the first matching attachment is shown, even if a message carries several
            // locations.
            it.type == 10 && it.content is LocationContent
        } ?: return


        // The click reports the row's current adapter position at the time of the tap.
        holder.root.setOnClickListener {
            listener.onAttachmentClick(attachment, holder.adapterPosition)
        }

        val x: LocationContent = attachment.content as LocationContent

        // Corners are rounded to a radius of 8 dp, also converted to pixels.
        var imageRequestBuilder: BaseRequestOptions<RequestOptions> = RequestOptions().transforms(
            RoundedCorners(
                DensityUtils.dpToPx(
                    holder.imagePreview.context,
                    8f
                )
            )
        )
        val mapUrl = AvatarLoader.buildMapUrl(holder.imagePreview, x)
        GlideApp.with(holder.locationView)
            .load(mapUrl)
            .apply(imageRequestBuilder)
            .into(holder.imagePreview)
        // Masking uiMode with UI_MODE_NIGHT_MASK isolates the night bits, so the comparison is
        // true only while the night theme is active.
        val isDarkTheme = ((holder.imagePreview.context.resources.configuration.uiMode
            and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
        if(isDarkTheme){
            // Each colour channel c becomes 255 - c and alpha is kept, so a white pixel (255)
            // turns black (0) and a mid-grey 100 becomes 155.
            holder.imagePreview.colorFilter =  ColorMatrixColorFilter(invertMatrix)
        }
    }

    override fun isForViewType(
        pagedList: PagedList<MessageItemListView>,
        position: Int
    ): Boolean {

        // A message with no attachments is rejected before the location check.
        val attachments = pagedList[position]!!.attachments
        if (attachments.isEmpty()) {
            return false
        }
        val hasLocation = attachments.any {
            it.type == 10 && it.content is LocationContent
        }
        // A location attachment alone is not enough: the row is claimed only when the sender
        // differs from senderId.
        return hasLocation && pagedList[position]!!.message!!.userSender != senderId
    }

    // Inverts the RGB channels, keeping alpha, so the map preview suits a dark theme
    private val invertMatrix = floatArrayOf(
        -1f,
        0f,
        0f,
        0f,
        255f,
        0f,
        -1f,
        0f,
        0f,
        255f,
        0f,
        0f,
        -1f,
        0f,
        255f,
        0f,
        0f,
        0f,
        1f,
        0f
    )
}
