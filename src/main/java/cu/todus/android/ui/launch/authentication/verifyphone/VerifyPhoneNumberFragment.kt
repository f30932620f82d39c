/*
 * Collects a local phone number, checks it, asks the user to confirm it, then has the view model
 * request a login code for it. In onViewCreated, the fragment builds the view model, wires the
 * button and keyboard "Send" key to a confirmation dialog, and re-checks the input on every edit.
 * A confirmed dialog calls sendCode, which reads the field again and prepends the country code
 * digits. Screen events from the view model drive navigation, and only REGISTER moves on. The view
 * model is assigned in onViewCreated, so nothing that touches it may run earlier.
 */
package cu.todus.android.ui.launch.authentication.verifyphone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import cu.todus.android.R
import cu.todus.android.storage.ToDusInstanceStateStorage
import cu.todus.android.ui.common.NavigationRequest
import java.util.regex.Pattern
import javax.inject.Inject
import timber.log.Timber
import unnamed.BaseFragment
import unnamed.DialogHelper
import unnamed.PhoneAuthViewModel
import unnamed.ViewIds

class VerifyPhoneNumberFragment: BaseFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var toDusInstanceStateStorage: ToDusInstanceStateStorage
    /**
     * Assigned in onViewCreated. sendCodeAction and the event observer read it, so they fail if
     * they run before that point.
     */
    private lateinit var viewModel: PhoneAuthViewModel

    /**
     * Tagged with the class's simple name, and used to log each navigation target that arrives
     * from the view model.
     */
    val logger = Timber.tag(VerifyPhoneNumberFragment::class.java.simpleName)

    // Requests a login code for the typed number, prefixed with the country code
    private val sendCodeAction: () -> Unit = {
        val cubaPrefix = getString(R.string.cu_phone_code).replace("+","")
        val phoneNumber = requireView().findViewById<AppCompatEditText>(ViewIds.numberPhone)
        val fullPhoneNumber = cubaPrefix + phoneNumber.text
        viewModel.requestLoginCode(this, fullPhoneNumber, DialogHelper.LoadingController(requireContext(), this))
    }

    override val layoutId: Int
        get() = R.layout.fragment_verify_phone_number
    fun clearViewCache() {
    }

    /**
     * Focuses the number field with the keyboard open, so the user can type at once.
     */
    override fun onShow() {
        super.onShow()
        showKeyboard(requireView().findViewById(ViewIds.numberPhone))
    }

    /**
     * Enables the verify button only when the whole text matches. For example, "51234567" enables
     * it, while "5123456" (seven digits), "61234567" or "+5351234567" leave it disabled. Null text
     * also disables it.
     */
    private fun updateVerifyButtonState() {
        val digitCubanPattern = Pattern.compile("5\\d{7}")

        val verifyButton = requireView().findViewById<MaterialButton>(ViewIds.verityPhoneAction)
        val editText = requireView().findViewById<AppCompatEditText>(ViewIds.numberPhone)
        val text = editText.text
        val isEnabled = text?.let { digitCubanPattern.matcher(it).matches() } ?: false
        verifyButton.isEnabled = isEnabled
    }

    /**
     * Shows the number as typed, without the prefix. The code is requested only from the confirm
     * callback. context!! throws if the fragment is detached.
     */
    private fun showPhoneConfirmation(phoneNumber: String) {
        DialogHelper.factory.showPhoneConfirmDialog(context!!, phoneNumber) {
            sendCode()
        }
    }


    private fun navigateToNextScreen() {
        findNavController().navigate(R.id.action_verifyPhoneNumberFragment_to_registerFragment)
    }

    private fun setToolbarTitle() {
        val toolbarTitleTextView = requireView().findViewById<TextView>(ViewIds.toolbar_title)
        toolbarTitleTextView.setText(R.string.verify_phone_sub_title)
    }

    /**
     * Hides the keyboard before the request starts. The number sent is read from the field again
     * here, not taken from the dialog's argument.
     */
    private fun sendCode() {
        hideKeyboard(this.view)
        sendCodeAction()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before any listener or observer below can fire, since they all reach the view
        // model.
        viewModel = viewModelFactory.create(PhoneAuthViewModel::class.java)
        viewModel.isAuthenticatedOrShowWelcome()

        val sendCode = requireView().findViewById<MaterialButton>(ViewIds.verityPhoneAction)
        // The button is enabled only while the pattern matches, so a click always carries text
        // that passed the check at its last edit.
        sendCode.setOnClickListener{
            val editText = requireView().findViewById<AppCompatEditText>(ViewIds.numberPhone)
            val verifyButtonText = editText.text.toString()
            showPhoneConfirmation(verifyButtonText)
        }

        val inputText = requireView().findViewById<AppCompatEditText>(ViewIds.numberPhone)

        // The keyboard "Send" key goes through the same confirmation, and only while the button is
        // enabled. Every action returns true, so other editor actions are swallowed as well.
        inputText.setOnEditorActionListener { textView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND && sendCode.isEnabled) {
                // User clicked the 'Send' key on the keyboard
                textView?.let{
                    showPhoneConfirmation(it.text.toString())
                }
            }
            true // Consume the event
        }

        inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Nothing to do here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Update button state when text changes
                updateVerifyButtonState()
            }

            override fun afterTextChanged(s: Editable?) {
                // Nothing to do here
            }
        })

        setToolbarTitle()
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed. Null
        // events are skipped.
        viewModel.getScreenEvents().observe(viewLifecycleOwner, Observer<NavigationRequest> { event ->
            // Handle screen navigation events
            event?.also {
                logger.d(it.target.name)
                when (it.target) {
                    NavigationRequest.Screen.REGISTER ->
                        navigateToNextScreen()

                    else -> {
                        // Other events are ignored here
                    }
                }
            }
        })
    }

    companion object {
    }
}
