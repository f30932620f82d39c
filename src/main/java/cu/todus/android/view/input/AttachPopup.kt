/*
 * A popup that loads the device's newest images through a LoaderManager and offers them as
 * tappable thumbnails, beside fixed buttons that each report an integer action. show() restarts
 * the image query and opens the popup over its anchor; the loader callbacks then fill or empty the
 * thumbnail rail. Any tap dismisses the popup before telling the listener.
 */
package cu.todus.android.view.input

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import cu.todus.android.R

/**
 * The chat's attach menu, shown above the input row: a rail of the latest photos on the device (a tap sends one) and
 * one button per kind of attachment; each button reports its action code (1 in-app gallery, 2 file, 3 gallery,
 * 4 contact, 5 camera, 6 location, 7 video, 8 money, 9 event).
 */
class AttachPopup(
    private val context: Context,
    private val loaderManager: LoaderManager,
    private val listener: Listener,
) : PopupWindow(context), LoaderManager.LoaderCallbacks<Cursor> {

    interface Listener {
        fun onMediaSelected(uri: android.net.Uri)

        fun onMenuAction(action: Int)
    }

    private val root: View = LayoutInflater.from(context).inflate(R.layout.attach_popup, null, false)
    private val recentRail: LinearLayout = root.findViewById(R.id.attach_recent_rail)

    init {
        contentView = root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable and dismissed by an outside touch; the background is fully transparent.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(0))
        // Maps each button id to the action code its click reports; the publication button reports
        // 10.
        val actions = mapOf(
            R.id.attach_in_app_gallery to 1, R.id.attach_file to 2, R.id.attach_gallery to 3, R.id.attach_contact to 4,
            R.id.attach_camera to 5, R.id.attach_location to 6, R.id.attach_video to 7, R.id.attach_money to 8,
            R.id.attach_event to 9, R.id.attach_publication to 10,
        )
        for ((id, action) in actions) {
            root.findViewById<View>(id).setOnClickListener {
                dismiss()
                listener.onMenuAction(action)
            }
        }
    }

    fun show(activity: Activity, anchor: View) {
        // Restarting rather than reusing a load drops any earlier one, so each opening queries the
        // images again.
        loaderManager.restartLoader(LOADER_RECENT, null, this)
        // The y offset lifts the popup above the anchor: an anchor of 48 px and content of 300 px
        // give -348, putting the popup's bottom on the anchor's top edge; unmeasured content
        // counts as 0.
        showAsDropDown(anchor, 0, -(anchor.height + root.measuredHeight.coerceAtLeast(0)))
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> = CursorLoader(
        context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID),
        null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
    )

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        recentRail.removeAllViews()
        if (data == null) return
        // Rewinds the cursor, which may arrive already moved, so the loop starts from the first
        // row, the newest by DATE_ADDED descending.
        data.moveToPosition(-1)
        val size = context.resources.getDimensionPixelSize(R.dimen.attach_recent_size)
        var count = 0
        // At most MAX_RECENT (20) thumbnails are added, fewer if the query returns fewer rows.
        while (data.moveToNext() && count < MAX_RECENT) {
            val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, data.getLong(0))
            val image = ImageView(context)
            image.layoutParams = LinearLayout.LayoutParams(size, size)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            image.setImageURI(uri)
            image.setOnClickListener {
                dismiss()
                listener.onMediaSelected(uri)
            }
            recentRail.addView(image)
            count++
        }
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        recentRail.removeAllViews()
    }

    companion object {
        private const val LOADER_RECENT = 0x7a11
        private const val MAX_RECENT = 20
    }
}
