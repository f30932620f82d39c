/*
 * Base for fragments that inflate the layout named by layoutId, get Dagger injection on attach,
 * and forward permission results to Permissions. onResume calls onShow, while both onPause and
 * onDestroyView call onHide, so a subclass can receive onHide twice in a row and should tolerate
 * that. Helpers set the status bar colour from a theme and show or hide the soft keyboard.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.R
import androidx.fragment.app.Fragment
import cu.todus.android.ui.BubbleActivity
import dagger.android.support.AndroidSupportInjection

abstract class BaseFragment : Fragment() {

    abstract val layoutId: Int
    /**
     * Wait between requesting focus and asking for the keyboard.
     */
    private val focusDelayMs: Long = 200L
    open fun onShow() {}
    open fun onHide() {}

    /**
     * Resolves colorPrimaryDark from the given theme and applies it to the status bar; it returns
     * early without an activity or window, and changes the colour only on Lollipop and above.
     */
    fun applyStatusBarColor(contextThemeWrapper: Context) {
        val typedValue = TypedValue()
        val theme = contextThemeWrapper.getTheme()
        theme.resolveAttribute(R.attr.colorPrimaryDark, typedValue, true)
        if (activity == null) return
        val window = activity!!.window ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = typedValue.data
        }
    }

    /**
     * Inflates without attaching to the container; the fragment manager attaches the returned view
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so injected fields are ready in onAttach and
        // every later callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    fun isBubble(): Boolean {

        return activity is BubbleActivity
    }

    fun hideKeyboard(view: View?) {
        if (view == null || view.context == null) return

        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun showKeyboard(view: View?) {
        if (view == null || view.context == null) return

        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view.requestFocus()
        // The keyboard request is posted after the delay so the focus request can take effect
        // first.
        view.postDelayed({
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }, focusDelayMs)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Super runs first, then the shared Permissions handler receives the same arguments.
        Permissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        onShow()
    }

    override fun onPause() {
        onHide()
        super.onPause()
    }

    override fun onDestroyView() {
        onHide()
        super.onDestroyView()
    }


}
