package unnamed

import android.text.Spannable

/**
 * The message texts' Spannable.Factory: text that already is Spannable (rendered markdown with its spans) is used as
 * it is instead of being copied, so the spans set on it stay the ones shown.
 */
object SpannableFactoryProvider {
    private val factory = object : Spannable.Factory() {
        override fun newSpannable(source: CharSequence): Spannable =
            source as? Spannable ?: super.newSpannable(source)
    }

    @JvmStatic
    fun get(): Spannable.Factory = factory
}
