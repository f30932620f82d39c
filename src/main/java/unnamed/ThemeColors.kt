package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** What the emoji and sticker popup needs of its window and theme: colours, sizes, where the keyboard is. */
object ThemeColors {

    /** The theme's colour for [attr], or the colour resource [fallback] when the theme has none. */
    @JvmStatic
    fun resolveColor(context: Context, @AttrRes attr: Int, @ColorRes fallback: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true) && value.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
            value.type <= TypedValue.TYPE_LAST_COLOR_INT) value.data else ContextCompat.getColor(context, fallback)
    }

    /** The activity behind [context] (the popup is shown in its window). */
    @JvmStatic
    fun asActivity(context: Context): Activity {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        throw IllegalArgumentException("The view's context is no activity")
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = DensityUtils.dpToPx(context, dp)

    @JvmStatic
    fun getOrientation(context: Context): Int = context.resources.configuration.orientation

    @JvmStatic
    fun getScreenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getWindowVisibleDisplayFrame(activity: Activity): Rect =
        Rect().also { activity.window.decorView.getWindowVisibleDisplayFrame(it) }

    /** The keyboard's height: what the visible frame leaves uncovered at the bottom of the root view. */
    @JvmStatic
    fun getInputMethodHeight(activity: Activity, rootView: View): Int {
        val frame = getWindowVisibleDisplayFrame(activity)
        val bottom = IntArray(2).also { rootView.getLocationOnScreen(it) }[1] + rootView.height
        return maxOf(0, bottom - frame.bottom)
    }

    /** In landscape the keyboard would take the whole screen for its own editor; the popup asks it not to. */
    @JvmStatic
    fun shouldDisableExtractUi(activity: Activity, editText: EditText): Boolean =
        getOrientation(activity) == Configuration.ORIENTATION_LANDSCAPE &&
            editText.imeOptions and EditorInfo.IME_FLAG_NO_EXTRACT_UI == 0
}
