package unnamed

import android.graphics.Color

/**
 * The colour of a user's or room's avatar and name: always the same palette entry for the same key
 * (also called AvatarColors, PictureKeys).
 */
object ColorGenerator {
    val palette = intArrayOf(
        Color.parseColor("#e57373"), Color.parseColor("#f06292"), Color.parseColor("#ba68c8"),
        Color.parseColor("#9575cd"), Color.parseColor("#7986cb"), Color.parseColor("#64b5f6"),
        Color.parseColor("#4fc3f7"), Color.parseColor("#4dd0e1"), Color.parseColor("#4db6ac"),
        Color.parseColor("#81c784"), Color.parseColor("#aed581"), Color.parseColor("#ff8a65"),
        Color.parseColor("#d4e157"), Color.parseColor("#ffd54f"), Color.parseColor("#ffb74d"),
        Color.parseColor("#a1887f"), Color.parseColor("#90a4ae")
    )

    @JvmStatic
    fun colorFor(key: Any?): Int = palette[Math.floorMod((key ?: "").toString().hashCode(), palette.size)]

    @JvmStatic
    fun getColor(key: Any?): Int = colorFor(key)
}
