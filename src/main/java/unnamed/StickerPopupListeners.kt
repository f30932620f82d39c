package unnamed

import androidx.appcompat.widget.AppCompatImageView
import java.io.File

/** What the sticker panel reports: a sticker picked (its image and file), or the panel closed by its own button. */
interface OnStickerClickListener {
    fun onStickerClick(view: AppCompatImageView, sticker: File)

    fun onClose()

    /** The panel's add button: more sticker packs. */
    fun onAddSticker()
}

/** The emoji and sticker popup was shown. */
interface ShowListener {
    fun onShow()
}

/** The emoji and sticker popup went away. */
interface DismissListener {
    fun onDismiss()
}

/** The soft keyboard under the popup closed. */
interface KeyboardListener {
    fun onKeyboardHidden()
}

/** The soft keyboard opened, this many pixels high. */
interface KeyboardHeightListener {
    fun onKeyboardHeight(height: Int)
}
