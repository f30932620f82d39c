/*
 * Shows the welcome screen with its terms text, and launches the onboarding carousel. The terms
 * string is parsed as HTML, and each link span in it is replaced by a clickable span that opens
 * the address through UrlLauncher; LinkMovementMethod then routes taps to those spans.
 * onViewCreated must assign welcomeScreen before showWelcome runs. The accept button moves
 * straight to phone verification.
 */
package cu.todus.android.ui.launch.authentication.welcome

import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.stephentuso.welcome.WelcomeHelper
import cu.todus.android.R
import cu.todus.android.storage.ToDusInstanceStateStorage
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.UrlLauncher
import unnamed.ViewIds

open class WelcomeFragment : BaseFragment() {

    @Inject
    lateinit var toDusInstanceStateStorage: ToDusInstanceStateStorage
    override val layoutId: Int
        get() = R.layout.welcome_screen

    fun clearViewCache() {
    }
    override fun onShow() {
        super.onShow()
        hideKeyboard(this.view)
    }

    private fun navigateToNext() {
        findNavController().navigate(R.id.action_welcomeFragment_to_verifyPhoneNumber)
    }

    private fun setToolbarTitle() {
        val toolbarTitleTextView = requireView().findViewById<TextView>(ViewIds.toolbar_title)
        toolbarTitleTextView.setText(R.string.title_auth_welcome)
    }

    private fun showWelcome(savedInstanceState: Bundle?) {
        // Passes the saved state through, so the helper can tell a fresh view from one being
        // restored.
        welcomeScreen.show(savedInstanceState)
    }
    /**
     * Assigned in onViewCreated. Calling showWelcome before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var welcomeScreen: WelcomeHelper

    /**
     * The new span copies the old start, end and flags, so it covers exactly the same text.
     * Removing the URLSpan leaves one clickable span on that range. Clicking while the fragment is
     * detached throws at context!!.
     */
    private fun replaceUrlSpanWithClickable(builder: SpannableStringBuilder, urlSpan: URLSpan) {
        val start = builder.getSpanStart(urlSpan)
        val end = builder.getSpanEnd(urlSpan)
        val flags = builder.getSpanFlags(urlSpan)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                UrlLauncher.openUrl(context!!, urlSpan.url)
            }
        }
        builder.setSpan(clickableSpan, start, end, flags)
        builder.removeSpan(urlSpan) // Remove the old URLSpan
    }

    /**
     * For example, "<a href=...>terms</a>" yields a URLSpan over "terms", which is swapped for a
     * clickable span. Without movementMethod, taps would not reach the spans.
     */
    private fun setHtmlTextWithLinks(textView: TextView, htmlString: String) {
        val plainSpanText: Spanned = Html.fromHtml(htmlString)
        val fullText = SpannableStringBuilder(plainSpanText)

        // getSpans returns an array, so changing the spans inside the loop does not disturb the
        // iteration.
        val spans = fullText.getSpans(0, plainSpanText.length, URLSpan::class.java)

        for (span in spans) {
            replaceUrlSpanWithClickable(fullText, span)
        }

        textView.text = fullText
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val verifyNumber = requireView().findViewById<MaterialButton>(ViewIds.acceptTermAndPolitic)
        // Navigates directly, without storing anything about acceptance.
        verifyNumber.setOnClickListener{
            navigateToNext()
        }


        welcomeScreen = WelcomeHelper(activity,
            ToDusWelcomeActivity::class.java
        )

        val terms = requireView().findViewById<TextView>(ViewIds.termsText)
        val termsText = getString(R.string.continue_title)
        setHtmlTextWithLinks(terms, termsText)
        showWelcome(savedInstanceState)
        setToolbarTitle()

    }

    companion object {
    }
}
