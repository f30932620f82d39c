/*
 * Runs the SMS-code step of phone registration. It reads the stored phone-auth state, shows a
 * countdown for the reserved code, and takes a six-digit code that the user types or that arrives
 * by SMS. Typed or received codes go through submitCode or submitCodeAction to PhoneAuthViewModel,
 * which reports back through screenEvents, and the fragment turns those events into navigation
 * actions. Reservation expiry, the countdown finishing, and the callback passed with a resend
 * request all lead to resetVerification, which re-enables the resend row and adds a close icon to
 * the toolbar. onViewCreated must run first because it creates viewModel and rxSMSReceived, which
 * every other handler uses.
 */
package cu.todus.android.ui.launch.authentication.register

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView
import android.arch.convert.bindLifecycle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import cu.todus.android.R
import cu.todus.android.rest.exceptions.PhoneAuthException
import cu.todus.android.rest.model.StatePhoneAuth
import cu.todus.android.storage.ToDusInstanceStateStorage
import cu.todus.android.ui.common.NavigationRequest
import cu.todus.android.utils.DateUtils2
import cu.todus.android.utils.RxSMSReceived
import cu.todus.android.view.TintableImageView
import java.util.Date
import java.util.Timer
import java.util.regex.Pattern
import javax.inject.Inject
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.BaseFragment
import unnamed.DialogHelper
import unnamed.Parcelable2
import unnamed.Permissions
import unnamed.PhoneAuthViewModel

class RegisterFragment : BaseFragment() {

    val logger = Timber.tag(RegisterFragment::class.java.simpleName)

    private val timer: Timer = Timer()

    private var countDownTimer: CountDownTimer? = null

    /**
     * Assigned in onViewCreated through the injected factory, so reading it before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PhoneAuthViewModel

    lateinit var rxSMSReceived: RxSMSReceived

    private var smsSubscription: Disposable? = null

    @Inject
    lateinit var toDusInstanceStateStorage: ToDusInstanceStateStorage

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val layoutId: Int
        get() = R.layout.fragment_register

    /**
     * Read by setupToolbar. Only resetVerification sets it to true, and nothing here sets it back
     * to false.
     */
    var showNavigationIcon = false

    override fun onShow() {
        super.onShow()
        // Uses view?., so a call that comes before the view exists passes null to showKeyboard.
        showKeyboard(view?.findViewById<AppCompatEditText>(R.id.codeSMS))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun updateVerifyButton() {
        // The match covers the whole text, so "12345" and "1234567" leave the button disabled and
        // only "123456" enables it.
        val re = Pattern.compile("\\d{6}")
        requireView().findViewById<MaterialButton>(R.id.veritySMSAction).isEnabled = requireView().findViewById<AppCompatEditText>(R.id.codeSMS).text?.matches(re.toRegex()) == true
    }

    private fun startCountdown(startDate: Date) {
        // The code reservation is valid for five minutes from the stored date
        val duration = 300000 - (Date().time - startDate.time)
        // For example, with a reservation stored two minutes ago, duration is 300000 - 120000 =
        // 180000 ms, and the chronometer ticks each second from 3:00 down.
        if (duration > 0L) {
            countDownTimer = object : CountDownTimer(duration, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    view?.findViewById<AppCompatTextView>(R.id.chronometer)?.text =
                        DateUtils2.formatDate(Date(millisUntilFinished), "m:ss")
                }

                override fun onFinish() {
                    // Returns early once the fragment's view is gone, because resetVerification
                    // calls requireView and would throw.
                    view?.findViewById<AppCompatTextView>(R.id.chronometer) ?: return
                    resetVerification()
                }
            }.start()
        } else {
            // A zero or negative remainder means the five minutes already passed, so the user is
            // told at once instead of seeing a countdown.
            onReservationExpired()
        }
    }

    /**
     * Greys out the icon, label and container of the resend row while a code reservation is still
     * valid.
     */
    private fun disableResendControls() {
        val imageView = requireView().findViewById<TintableImageView>(R.id.icon)
        val textView = requireView().findViewById<AppCompatTextView>(R.id.registerRequestSms)
        val relativeLayout = requireView().findViewById<RelativeLayout>(R.id.requestSMS)
        disableViews(imageView, textView, relativeLayout)
    }

    private fun disableViews(vararg views: View) {
        for (view in views) {
            view.isEnabled = false
        }
    }

    /**
     * Called from resetVerification once resending is allowed again. It clears the chronometer and
     * re-enables the same three views that disableResendControls turned off.
     */
    fun resetResendControls() {
        requireView().findViewById<AppCompatTextView>(R.id.chronometer).text = ""
        enableViews(
            requireView().findViewById<TintableImageView>(R.id.icon),
            requireView().findViewById<AppCompatTextView>(R.id.registerRequestSms),
            requireView().findViewById<RelativeLayout>(R.id.requestSMS)
        )
    }

    private fun enableViews(vararg views: View) {
        for (view in views) {
            view.isEnabled = true
        }
    }

    private fun navigateToInfoProfile() {
        findNavController().navigate(R.id.action_fragment_register_to_fragment_register_info_profile)
    }

    private fun navigateToRequestPhone() {
        findNavController().navigate(R.id.action_fragment_register_to_fragment_register_request_phone)
    }

    private fun navigateToVerifyPhone() {
        findNavController().navigate(R.id.action_fragment_register_to_fragment_register_verify_phone)
    }

    private fun setupToolbar() {
        requireView().findViewById<TextView>(R.id.toolbar_title).setText(R.string.account)
        // The close icon appears only after a reset has set showNavigationIcon. A later call never
        // removes it.
        if (showNavigationIcon) {
            val toolbar = requireView().findViewById<Toolbar>(R.id.default_toolbar)
            toolbar.setNavigationIcon(R.drawable.ic_close)
            // The close action goes through the view model instead of navigating directly.
            toolbar.setNavigationOnClickListener { onToolbarBackClick() }
        }
    }


    private fun onToolbarBackClick() {
        viewModel.showVerifyPhone()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rxSMSReceived = RxSMSReceived(requireContext())

        viewModel = viewModelFactory.create(PhoneAuthViewModel::class.java)

        AlertDialog.Builder(requireContext()).setCancelable(false).setMessage(R.string.message_wait).create()


        // The listener returns true for every action, so all editor actions are consumed, but only
        // IME_ACTION_SEND submits the code.
        view.findViewById<AppCompatEditText>(R.id.codeSMS).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (null != v) submitCode(v.text.toString())
            }
            true
        }

        view.findViewById<AppCompatEditText>(R.id.codeSMS).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Runs the six-digit check on every keystroke, including text set by the SMS listener.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateVerifyButton()
            }
        })

        view.findViewById<RelativeLayout>(R.id.requestSMS).setOnClickListener {
            // Reads the stored state when clicked, so the phone sent is whatever is stored at that
            // moment.
            requestSmsAction(authState!!.phone)
        }
        view.findViewById<MaterialButton>(R.id.veritySMSAction).setOnClickListener {
            if (view.findViewById<AppCompatEditText>(R.id.codeSMS).text?.isNotEmpty() == true) {
                submitCodeAction(view.findViewById<AppCompatEditText>(R.id.codeSMS).text.toString())
            }
        }

        // Runs before the screenEvents observer is attached. With no stored state it navigates
        // away at once.
        refreshState()

        viewModel.screenEvents.observe(viewLifecycleOwner, Observer<NavigationRequest> {
            // Null events and screens not listed below are ignored. REGISTER re-runs refreshState
            // instead of navigating.
            if (null == it) return@Observer
            logger.d(it.target.name)
            when (it.target) {
                NavigationRequest.Screen.INFO_PROFILE -> navigateToInfoProfile()
                NavigationRequest.Screen.REGISTER -> onRegisterRequested()
                NavigationRequest.Screen.VERIFY_PHONE -> navigateToVerifyPhone()
                NavigationRequest.Screen.WELCOME -> {
                    findNavController().navigate(R.id.action_fragment_register_to_fragment_welcome)
                }
                else -> {}
            }
        })

        // Both SMS permissions are needed for auto-fill. If they are refused, listening never
        // starts and the code must be typed in.
        if (Permissions.isGranted(requireContext(), Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)) {
            startSmsListening()
        } else {
            Permissions.with(this)
                .request(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)
                .rationale()
                .onGranted { startSmsListening() }
                .execute()
        }

        setupToolbar()
    }

    /**
     * Null when the fragment has no arguments. Only an explicit true triggers a resend.
     */
    private val sendSmsArgument: Boolean?
        get() = arguments?.getBoolean(ARG_SEND_SMS, false)

    private fun refreshState() {
        val state = authState

        if (null == state) {
            navigateToRequestPhone()
            return
        } else {
            // A valid reservation locks the resend row, shows the target phone and starts the
            // remaining countdown. An expired one resets the screen and shows a toast instead.
            if (state.isExpired()) {
                onReservationExpired()
            } else {
                disableResendControls()
                disableViews(requireView().findViewById<RelativeLayout>(R.id.requestSMS))

                requireView().findViewById<TextView>(R.id.registrationInformation).text = "${resources.getText(R.string.verification_code_sent_to)} ${state.phone}."

                startCountdown(state.date)
            }

            // Checked whether or not the reservation has expired.
            if (true == sendSmsArgument) {
                // Clearing the arguments makes the automatic resend happen only once. Later
                // refreshState calls, for example from a REGISTER event, find no flag.
                arguments = null
                requestSmsAction(state.phone)
            }
        }


    }

    private fun submitCode(code: String) {
        hideKeyboard(view)
        // Blank codes are dropped, but the keyboard is still hidden first.
        if (!code.isBlank()) {
            submitCodeAction(code)
        }
    }


    /**
     * This is a property initialised when the fragment is built, but requireContext runs only when
     * the lambda is invoked. The trailing block given to requestRegistrationCode calls
     * resetVerification, which frees the resend controls and clears the countdown.
     */
    private val requestSmsAction: (phone: String) -> Unit = { phone ->
        viewModel.requestRegistrationCode(
            this,
            phone,
            DialogHelper.LoadingController(requireContext(), this)
        ) {
            resetVerification()
        }
        Unit
    }

    /**
     * Fetched from storage on every access, so each caller sees the latest stored state and no
     * copy is cached.
     */
    private val authState: StatePhoneAuth?
        get() = toDusInstanceStateStorage.authVerifyPhoneState()

    private val submitCodeAction: (code: String) -> Unit = { code ->
        viewModel.verifySmsCode(this, code, DialogHelper.LoadingController(requireContext(), this))
    }

    @SuppressLint("CheckResult")
    private fun startSmsListening() {
        // The stream is bound to this fragment's lifecycle. It receives on the io scheduler and
        // delivers on the main thread because the handler writes to views. Each received text
        // fills the code field, which also re-runs the button check, and is then submitted.
        smsSubscription =
            rxSMSReceived.observeSms()
                .bindLifecycle(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    logger.w( "processRegister $it")
                    requireView().findViewById<AppCompatEditText>(R.id.codeSMS).setText(it)
                    submitCode(it)
                }, { logger.e(it)
                })
    }

    /**
     * Cancelling the timer first stops any further onTick or onFinish after the reset.
     */
    private fun resetVerification()  {
        countDownTimer?.cancel()
        requireView().findViewById<AppCompatEditText>(R.id.codeSMS).text?.clear()
        requireView().findViewById<TextView>(R.id.chronometer).text = ""
        resetResendControls()
        showNavigationIcon = true
        setupToolbar()
    }

    /**
     * Also shows a RESERVATION_EXPIRED error toast after the reset.
     */
    fun onReservationExpired() {
        resetVerification()
        DialogHelper.factory.showErrorToast(requireContext(), PhoneAuthException(PhoneAuthException.ErrorType.RESERVATION_EXPIRED))
    }

    private fun onRegisterRequested() {
        refreshState()
    }

    class ScreenArgs(val sendSms: Boolean = false) : Parcelable2()

    companion object {
        /**
         * Argument key read by sendSmsArgument. A true value makes refreshState request a new SMS
         * once.
         */
        const val ARG_SEND_SMS = "SEND_SMS"
    }

}
