/*
 * Shows a mutable list of sticker files in a RecyclerView, with one image view per item. Binding
 * attaches three things: a click listener that passes the view and file to the optional
 * OnStickerClickListener, a touch listener that starts a Lottie drawable, and a Glide load into an
 * AnimatedStickerTarget. replaceStickers swaps the list contents in place and redraws every row.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import cu.todus.android.R
import cu.todus.android.glide.GlideApp
import java.io.File

class StickerAdapter(
    private val context: Context, private val stickers: MutableList<File>,
    private val listener: OnStickerClickListener?
) :
    RecyclerView.Adapter<StickerAdapter.ImageViewHolder>() {
    /**
     * Any index outside 0 until size returns null, for example -1 or size itself, so a stale
     * position gives nothing and not an exception.
     */
    fun getFileAt(i: Int): File? {
        return if (stickers.size > i && i >= 0) {
            stickers[i]
        } else {
            null
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.image.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The file is looked up at click time using the position captured at bind time.
                getFileAt(position)?.let {
                    listener?.onStickerClick(v as AppCompatImageView, it)
                }
            }
        })
        holder.image.setOnTouchListener(ImageTouchListener(holder))
        try {
            // A missing file skips the load, so a recycled view keeps its previous image; disk
            // caching is off for this load.
            getFileAt(position)?.takeIf { it.exists()}?.let {
                GlideApp.with(context.applicationContext).load(it).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(
                        AnimatedStickerTarget(holder.image)
                    )
            }
        } catch (e: IllegalStateException) {
            // If the load throws IllegalStateException, the file at this position is deleted from
            // disk, but it stays in the list.
            getFileAt(position)?.delete()

        }
    }

    override fun getItemCount(): Int {
        return stickers.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val image =
            LayoutInflater.from(context).inflate(R.layout.item_sticker, parent, false) as AppCompatImageView
        return ImageViewHolder(image)
    }

    /**
     * Replaces the sticker list and refreshes the adapter.
     *
     * @param stickers the new stickers to show.
     */

    fun replaceStickers(stickers: Collection<File>) {
        // Clearing and refilling keeps the same list object that was passed to the constructor.
        this.stickers.clear()
        this.stickers.addAll(stickers)
        notifyDataSetChanged()
    }

    /**
     * Viewholder. Contains a single AppCompatImageView
     */
    class ImageViewHolder(val image: AppCompatImageView) : RecyclerView.ViewHolder(image)
}
