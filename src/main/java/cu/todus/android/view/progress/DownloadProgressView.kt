/*
 * Every constructor ends in initViews, which inflates the arc and icon children, shows the idle
 * state and hooks the tap on the arc. The downloading flag is the shared state: taps and
 * setDownloading both change it and then call setProgressViews, the one place that turns it into
 * the icon, the accessibility text and the arc's started flag. The progress property passes
 * straight through to the arc.
 */
package cu.todus.android.view.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import cu.todus.android.R

/**
 * The download toggle of a received attachment: the arc view and an icon (download, or stop while downloading).
 * A tap flips the downloading state and reports the new state to progressListener.
 */
class DownloadProgressView : RelativeLayout {
    constructor(context: Context?) : super(context) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initViews()
    }

    private var downloading: Boolean = false

    private var progressListener: ((Boolean) -> Boolean)? = null

    /**
     * Looked up by id on each access rather than cached, so it finds the child only after
     * initViews has inflated the layout.
     */
    private val circularProgress: CircularProgressView get() = findViewById(R.id.circularProgress)

    private val progressImage: AppCompatImageView get() = findViewById(R.id.progressImage)

    /** Shows the state without notifying progressListener. */
    fun setDownloading(downloading: Boolean) {
        this.downloading = downloading
        setProgressViews(downloading)
    }

    fun isDownloading(): Boolean = downloading

    fun setProgressListener(listener: (Boolean) -> Boolean) {
        progressListener = listener
    }

    var progress: Float
        get() = circularProgress.progress
        set(value) {
            circularProgress.progress = value
            // Labels the arc with a truncated whole percent: 0.375 gives 37.5, then "37%". This
            // overwrites the text that setProgressViews gave the arc.
            circularProgress.contentDescription = "${(value * 100).toInt()}%"
        }

    private fun setProgressViews(started: Boolean) {
        val info = resources.getString(if (started) R.string.download_file_stop else R.string.download_file)
        contentDescription = info
        progressImage.contentDescription = info
        circularProgress.contentDescription = info
        progressImage.setImageResource(if (started) R.drawable.ic_stop else R.drawable.ic_download)
        circularProgress.progressStarted = started
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_upload_progress, this)
        setProgressViews(false)
        circularProgress.setOnClickListener {
            // The order is flip, redraw, then notify, so the listener runs with the view already
            // showing the new state.
            downloading = !downloading
            setProgressViews(downloading)
            progressListener?.invoke(downloading)
        }
    }
}
