/*
 * Shows sticker packs from a paged list, one row each, with a preview, a title and add and remove
 * buttons. The adapter inflates rows and hands each non-null pack to its view holder. The holder
 * loads the preview with Glide, lets taps replay an animated preview, and forwards add and remove
 * taps to the StickerPackActionListener given at construction. DIFF_CALLBACK decides which rows
 * the paged list rebinds when it updates.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.load.engine.DiskCacheStrategy
import cu.todus.android.R
import cu.todus.android.glide.GlideApp
import cu.todus.android.rest.model.response.pojo.StickerPack

class StickerPackAdapter(
    private val actionListener: StickerPackActionListener
) : PagedListAdapter<StickerPack, StickerPackAdapter.StickerPackViewHolder>(DIFF_CALLBACK) {
    /**
     * Paged-list placeholders arrive here as null; such a row keeps whatever it showed before
     * until the real pack is loaded and bound.
     */
    override fun onBindViewHolder(holder: StickerPackViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null)
            holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerPackViewHolder {
        return StickerPackViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.sticker_pack_item, parent, false),
            actionListener
        )
    }

    interface StickerPackActionListener {
        fun onAdd(item: StickerPack)
        fun onRemove(item: StickerPack)
    }

    class StickerPackViewHolder(
        val view: View,
        val actionListener: StickerPackActionListener
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Listeners are set again on every bind, so after a row is recycled its taps act on the
         * pack now shown, not the one bound earlier.
         */
        fun bind(item: StickerPack) {
            view.findViewById<AppCompatTextView>(ViewIds.title)
                .text = item.title
            logV(item.toString())
            // Animated packs give Glide the whole StickerPack as the model and render into an
            // AnimatedStickerTarget; other packs load the preview URL straight into the image
            // view. Both paths skip the disk cache.
            if (item.isAnimated()) {
                GlideApp.with(view.findViewById<AppCompatImageView>(ViewIds.previewImage))
                    .load(item)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(
                        AnimatedStickerTarget(
                            view.findViewById<AppCompatImageView>(
                                ViewIds.previewImage
                            ),
                            false,
                            10
                        )
                    )
            } else {
                GlideApp.with(view.findViewById<AppCompatImageView>(ViewIds.previewImage))
                    .load(item.previewFileUrl())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(view.findViewById<AppCompatImageView>(ViewIds.previewImage))
            }

            // A tap replays the preview only when its drawable is a LottieDrawable; on a static
            // image the tap does nothing.
            val listener = View.OnClickListener {
                val image = view.findViewById<AppCompatImageView>(ViewIds.previewImage)
                if (image.drawable != null && image.drawable is LottieDrawable) {
                    (view.findViewById<AppCompatImageView>(ViewIds.previewImage).drawable as LottieDrawable).playAnimation()
                }
            }
            view.findViewById<AppCompatTextView>(ViewIds.title)
                .setOnClickListener(listener)
            view.findViewById<AppCompatImageView>(ViewIds.previewImage)
                .setOnClickListener(listener)
            view.findViewById<AppCompatButton>(ViewIds.actionAdd)
                .setOnClickListener {
                    actionListener.onAdd(item)
                }
            view.findViewById<AppCompatButton>(ViewIds.actionRemove)
                .setOnClickListener {
                    actionListener.onRemove(item)
                }

            // Exactly one of the two buttons is shown: Remove when StickerManager already holds a
            // pack with this name, Add otherwise.
            if (StickerManager.containsPack(item.name)) {
                view.findViewById<AppCompatButton>(ViewIds.actionAdd).visibility = View.GONE
                view.findViewById<AppCompatButton>(ViewIds.actionRemove).visibility = View.VISIBLE
            } else {
                view.findViewById<AppCompatButton>(ViewIds.actionAdd).visibility = View.VISIBLE
                view.findViewById<AppCompatButton>(ViewIds.actionRemove).visibility = View.GONE
            }
        }
    }

    companion object StickerPackCompanion {
        /**
         * Rows count as the same pack when their names match, so a renamed pack is handled as a
         * removal plus an insertion; contents are compared with StickerPack's equals, and any
         * difference there rebinds the row.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<StickerPack>() {
            override fun areItemsTheSame(oldItem: StickerPack, newItem: StickerPack): Boolean =
                newItem.name == oldItem.name

            override fun areContentsTheSame(
                oldItem: StickerPack,
                newItem: StickerPack
            ): Boolean =
                newItem == oldItem

        }
    }

}
