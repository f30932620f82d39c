/*
 * Wraps an inflated layout that holds a CircularProgressView and an image, and switches between an
 * upload state and a stop state. A click on the circular view flips the uploading flag and
 * refreshes the icon, descriptions and progressStarted through setProgressViews. It then reports
 * the new state to progressListener, while setUploading updates the views without notifying it.
 * Child views are looked up by id and kept in a cache.
 */
package cu.todus.android.view.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import cu.todus.android.R
import java.util.HashMap

class UploadProgressView : RelativeLayout {
    constructor(context: Context?) : super(context) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs,
            defStyle) {
        initViews()
    }

    private var uploading: Boolean = false

    fun setUploading(uploading: Boolean) {
        this.uploading = uploading
        setProgressViews(uploading)
    }

    var progressListener: ((Boolean) -> Unit)? = null
    var progress: Float
        get() = (findCachedView(R.id.circularProgress) as CircularProgressView).progress
        set(value) {
            (findCachedView(R.id.circularProgress) as CircularProgressView).run {
                progress = value
                // Reads out as a whole percentage, so 0.427 becomes "42%", and this replaces the
                // description set by setProgressViews.
                contentDescription = "${(value * 100).toInt()}%"
            }
        }

    private fun setProgressViews(progressStarted: Boolean) {
        val infoRes = if (progressStarted) R.string.upload_file_stop else R.string.upload_file
        contentDescription = resources.getString(infoRes)
        (findCachedView(R.id.progressImage) as AppCompatImageView).contentDescription = resources.getString(infoRes)
        (findCachedView(R.id.circularProgress) as CircularProgressView).contentDescription = resources.getString(infoRes)
        (findCachedView(R.id.progressImage) as AppCompatImageView).setImageResource(if (progressStarted) {
            R.drawable.ic_stop
        } else R.drawable.ic_upload)

        (findCachedView(R.id.circularProgress) as CircularProgressView).progressStarted = progressStarted
    }

    private var viewCache: HashMap<Int, View?>? = null

    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        // getOrPut calls findViewById again when an id was stored as null, so only views that were
        // found stay cached.
        return viewCache!!.getOrPut(id) { findViewById(id) }
    }

    private fun initViews() {
        // Inflates straight into this layout, so the child ids can be found through findCachedView
        // right after.
        LayoutInflater.from(context).inflate(R.layout.view_upload_progress, this)
        (findCachedView(R.id.circularProgress) as CircularProgressView).setOnClickListener {
            uploading = !uploading
            setProgressViews(uploading)
            progressListener?.invoke(uploading)
        }
    }
}
