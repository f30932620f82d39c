/*
 * Shows chat rows whose message carries a location attachment as a map preview image with rounded
 * corners. isForViewType decides which rows this delegate takes, and onCreateViewHolder inflates
 * the row layout into a LocationViewHolder. Each bind first runs the base bind, then sets padding,
 * sets up the tap and loads the map image. In night mode the image colours are inverted.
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
import com.bumptech.glide.request.RequestOptions
import cu.todus.android.R
import cu.todus.android.db.pojo.MessageItemListView
import cu.todus.android.glide.GlideApp
import cu.todus.android.db.pojo.content.LocationContent

/**
 * senderId, listener and multiSelector are passed straight to MessageAdapterBase. isForViewType
 * compares senderId with the message sender, and listener receives attachment taps.
 */
class LocationMessageAdapter(senderId: String,
                             listener: MessageActionListener,
                             multiSelector: MultiSelector<Triple<String, Int, Int>>)
    : MessageAdapterBase(senderId, listener, multiSelector) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_location_message, parent, false)
        return LocationViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(items: PagedList<MessageItemListView>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        super.onBindViewHolder(items, position, holder, payloads)
        val an = holder as LocationViewHolder
        // The padding is left, top, right and bottom: 2dp, 2dp, 10dp and 8dp, each converted to
        // pixels for the row's context.
        an.containerView.setPadding(
                DensityUtils.dpToPx(holder.itemView.context, 2f),
                DensityUtils.dpToPx(holder.itemView.context, 2f),
                DensityUtils.dpToPx(holder.itemView.context, 10f), DensityUtils.dpToPx(holder.itemView.context, 8f))

        val message = items[position]
        // Type 10 is a location attachment
        val attachment = message?.attachments?.first { attachment -> attachment.type == 10 && attachment.content is LocationContent }

        if (attachment != null) {
            // The click reports the row's current adapter position at the time of the tap.
            an.containerView.setOnClickListener {
                // NO_POSITION means the holder has no current item, for example while it is being
                // removed. In that case the tap is dropped instead of reporting a stale row.
                val currentPosition = an.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    listener.onAttachmentClick(attachment, currentPosition)
                }
            }
            // The cast matches the filter above, which picks only attachments whose content is
            // LocationContent.
            val content = attachment.content as LocationContent
            val options = RequestOptions().transforms(RoundedCorners(DensityUtils.dpToPx(an.imagePreview.context, 8f)))

            val url = AvatarLoader.buildMapUrl(an.imagePreview, content)
            GlideApp.with(an.glideContext)
                .load(url)
                    .apply(options)
                    .into(an.imagePreview)
            // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, so the other
            // uiMode flags do not affect this check.
            if ((an.imagePreview.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
                    == Configuration.UI_MODE_NIGHT_YES) {
                // Invert the map colours in night mode
                val invertColorMatrix = floatArrayOf(
                                -1f,0f,0f,0f,255f,
                                0f,-1f,0f,0f,255f,
                                0f,0f,-1f,0f,255f,
                                0f,0f,0f,1f,0f)
                // Each colour channel becomes 255 minus itself and alpha is kept, so a red value
                // of 200 becomes 55.
                an.imagePreview.colorFilter = ColorMatrixColorFilter(invertColorMatrix)
            }
        }
    }

    /**
     * items[position] and its message are asserted non-null. A null at either one throws instead
     * of returning false.
     */
    override fun isForViewType(items: PagedList<MessageItemListView>, position : Int): Boolean{
        // Only messages with attachments can carry a location
        val hasAttachment : Boolean = items[position]!!.attachments.isNotEmpty()
        if (hasAttachment){
            // Type 10 with location content is a location attachment
            val isLocation = items[position]!!.attachments.any { attachment ->
                (attachment.type == 10 && (attachment.content is LocationContent))
            }
            if(isLocation){
                // Only rows from senderId match here, so a location message from anyone else
                // returns false.
                return items[position]!!.message!!.userSender == senderId
            } else{
                return false
            }
        } else{
            return false
        }
    }
}
