/*
 * Fills a fixed three-row list where each row shows a label and an icon picked by its position.
 * getView reuses a recycled row when one is passed in and reads back the ViewHolder stored as that
 * row's tag, so only the text and image are set on each call.
 */
package unnamed

import android.content.Context
import cu.todus.android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

class ContextHolder (context: Context) : BaseAdapter() {
    private val inflater = LayoutInflater.from(context)
    /**
     * The fixed count of 3 matches the position switch in getView: positions 0 and 1 have their
     * own branches, and position 2 falls to else.
     */
    override fun getCount(): Int {
        return 3
    }

    override fun getItem(position: Int): Any = position

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder
        // A new row is inflated without attaching it to parent, and its holder is saved as the tag
        // that the reuse branch casts back.
        if (convertView == null) {
            view = inflater.inflate(R.layout.source_item, parent, false)
            holder = ViewHolder(
                textView = view.findViewById(R.id.text_view),
                imageView = view.findViewById(R.id.image_view),
            )
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }
        val ctx = parent.context

     when(position){
         0 -> {
             holder.textView.text = ctx.getString(R.string.load_from_galery)
             holder.imageView.setImageResource(R.drawable.ic_photo_gallery)
         }
         1 -> {
             holder.textView.text = ctx.getString(R.string.load_from_movils)
             holder.imageView.setImageResource(R.drawable.ic_contact)
         }
         else->{
             holder.textView.text = ctx.getString(R.string.new_sticker_pack)
             holder.imageView.setImageResource(R.drawable.ic_download)
         }
     }

        return view
    }
    data class ViewHolder(val textView: TextView, val imageView: ImageView)
}
