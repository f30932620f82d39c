package unnamed

import android.util.Patterns

/** Tells web addresses from other scanned or typed texts. */
object UrlChecker {
    fun isUrl(text: String): Boolean = Patterns.WEB_URL.matcher(text.trim()).matches()
}
