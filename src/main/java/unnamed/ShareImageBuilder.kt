package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

/** Builds the pictures that are shared as one image (a QR code with its caption). */
object ShareImageBuilder {

    /** The text wrapped to [width] pixels, [textSize] pixels high, in black on a [background] band. */
    fun textToBitmap(text: String, textSize: Int, background: Int, width: Int): Bitmap {
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            this.textSize = textSize.toFloat()
            color = Color.BLACK
        }
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_CENTER).build()
        val bitmap = Bitmap.createBitmap(width, maxOf(layout.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(background)
        layout.draw(canvas)
        return bitmap
    }

    /** The pictures one under the other, in list order, as wide as the widest. */
    fun mergeBitmaps(bitmaps: List<Bitmap>): Bitmap {
        val width = bitmaps.maxOf { it.width }
        val merged = Bitmap.createBitmap(width, bitmaps.sumOf { it.height }, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(merged)
        canvas.drawColor(Color.WHITE)
        var top = 0f
        for (bitmap in bitmaps) {
            canvas.drawBitmap(bitmap, (width - bitmap.width) / 2f, top, null)
            top += bitmap.height
        }
        return merged
    }
}
