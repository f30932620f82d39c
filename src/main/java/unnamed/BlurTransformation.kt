/*
 * Blurs a bitmap for Glide by running a horizontal and then a vertical box blur three times over
 * its ARGB pixels, which together come close to a Gaussian blur; the result keeps the source's
 * size, comes from Glide's bitmap pool, and the radius alone decides the cache key and equality.
 */
package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that blurs a bitmap (a box blur of the given radius in pixels, run three times: near a
 * Gaussian), for the blurred previews of media not downloaded yet.
 */
class BlurTransformation(private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val pixels = IntArray(width * height)
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height)
        // The radius is kept between 1 and half the shorter side: a radius of 25 on a 40×30 image
        // becomes 15, and a 1×1 image still uses 1.
        val r = radius.coerceIn(1, maxOf(1, minOf(width, height) / 2))
        repeat(3) {
            boxBlur(pixels, width, height, r, horizontal = true)
            boxBlur(pixels, width, height, r, horizontal = false)
        }
        val result = pool.get(width, height, toTransform.config ?: Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    private fun boxBlur(pixels: IntArray, width: Int, height: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val line = IntArray(length)
        for (l in 0 until lines) {
            // The line is copied out first so the averages read values from before this pass, not
            // ones already blurred in it.
            for (i in 0 until length) line[i] = pixels[if (horizontal) l * width + i else i * width + l]
            for (i in 0 until length) {
                var a = 0; var red = 0; var g = 0; var b = 0
                val from = maxOf(0, i - r)
                val to = minOf(length - 1, i + r)
                for (j in from..to) {
                    val c = line[j]
                    a += c ushr 24; red += c shr 16 and 0xff; g += c shr 8 and 0xff; b += c and 0xff
                }
                // Near an edge the window is clipped, so n shrinks: with r = 2, pixel 0 averages
                // pixels 0 to 2, so n = 3.
                val n = to - from + 1
                pixels[if (horizontal) l * width + i else i * width + l] =
                    (a / n shl 24) or (red / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("unnamed.BlurTransformation.$radius".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is BlurTransformation && other.radius == radius

    override fun hashCode(): Int = "unnamed.BlurTransformation".hashCode() + radius
}
