package unnamed

import android.graphics.Bitmap
import java.io.File

/** Pictures the camera screens write (the code's ImageSaver too). */
object ImageUtils {
    /** Writes the bitmap to the file as a JPEG. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap?, file: File) {
        if (bitmap == null) return
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }
}
