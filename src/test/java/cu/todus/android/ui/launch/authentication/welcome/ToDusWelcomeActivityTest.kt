/*
 * Checks the welcome flow end to end. WelcomeHelper.show on a plain host Activity returns true and
 * starts ToDusWelcomeActivity, which is then built from that started intent. Once the page texts
 * are found, three Next taps and one Done tap must finish it with RESULT_OK, and a second show
 * call then returns false, so completion is remembered.
 */
package cu.todus.android.ui.launch.authentication.welcome

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.stephentuso.welcome.WelcomeHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToDusWelcomeActivityTest {
    /**
     * Collects the text of every TextView under v, depth first, whether shown or not.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun pagesShowAndDoneCompletesTheWelcomeForGood() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(WelcomeHelper(host, ToDusWelcomeActivity::class.java).show(null))
        val welcome = Robolectric.buildActivity(ToDusWelcomeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val shown = texts(welcome.window.decorView)
        assertTrue(shown.containsAll(listOf("Send money", "No ads", "Skip", "Next")))
        // Several views can carry the same text, such as buttons on neighbouring pages. first {
        // it.isShown } takes a shown one and throws if there is none.
        fun button(text: String) = ArrayList<View>().also { welcome.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first { it.isShown }
        // Three Next taps go from the first page to the fourth, where Done must be shown.
        repeat(3) { button("Next").performClick() }
        button("Done").performClick()
        assertTrue(welcome.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(welcome).resultCode)
        assertFalse(WelcomeHelper(host, ToDusWelcomeActivity::class.java).show(null))
    }
}
