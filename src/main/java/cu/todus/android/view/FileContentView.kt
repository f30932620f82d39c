/*
 * Custom view that shows a file attachment. setFileContent stores the FileContent, and tapping the
 * view or its icon opens that file's path.
 */
package cu.todus.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import cu.todus.android.R
import cu.todus.android.db.pojo.content.FileContent

import java.io.File

import unnamed.UrlLauncher

class FileContentView : RelativeLayout, View.OnClickListener {

    private var content : FileContent? = null

    constructor(context: Context?) : super(context) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    fun setFileContent(content: FileContent) {
        this.content = content
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.content_file, this)
        setOnClickListener(this)
        // The icon takes its own click listener so that taps on it open the file too.
        findViewById<CircleColorImageView>(R.id.fileIcon).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Before setFileContent is called, clicks do nothing.
        content?.let {
            UrlLauncher.openFile(v.context, File(it.path))
        }
    }
}
