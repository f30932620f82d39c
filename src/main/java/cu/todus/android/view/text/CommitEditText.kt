/*
 * onCreateInputConnection is the only hook. It tells the keyboard the field accepts any image type
 * and wraps the connection, so a committed image reaches commitListener as a content URI. When no
 * listener is set, the commit is declined.
 */
package cu.todus.android.view.text

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import com.vanniktech.emoji.EmojiEditText

/** The chat editor: an emoji edit text that also takes images and GIFs committed by the keyboard. */
class CommitEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EmojiEditText(context, attrs) {

    interface CommitListener {
        fun onCommitContent(uri: Uri)
    }

    private var commitListener: CommitListener? = null

    fun setCommitListener(listener: CommitListener?) {
        commitListener = listener
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val connection = super.onCreateInputConnection(outAttrs) ?: return null
        EditorInfoCompat.setContentMimeTypes(outAttrs, arrayOf("image/*"))
        return InputConnectionCompat.createWrapper(connection, outAttrs) { info, flags, _ ->
            val listener = commitListener ?: return@createWrapper false
            // From API 25, the grant flag means read access to the URI has to be requested before
            // the listener can read it.
            if (Build.VERSION.SDK_INT >= 25 && flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
                try {
                    info.requestPermission()
                } catch (e: Exception) {
                    // A failed grant declines the content, and the listener is not called.
                    return@createWrapper false
                }
            }
            listener.onCommitContent(info.contentUri)
            true
        }
    }
}
