/*
 * Routes the app from the launch screen to its first real screen. onViewCreated builds a
 * LaunchViewModel from the injected factory and observes its state LiveData with the view
 * lifecycle. Only after that does it call updateState. Each NavigationRequest target maps to a
 * private helper that calls findNavController().navigate with a fixed action id. REGISTER also
 * passes a SEND_SMS flag taken from RegisterFragment.ScreenArgs when those are present, and a null
 * request does nothing.
 */
package cu.todus.android.ui.launch

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import cu.todus.android.R
import cu.todus.android.ui.common.NavigationRequest.Screen
import cu.todus.android.ui.launch.authentication.register.RegisterFragment
import javax.inject.Inject
import timber.log.Timber
import unnamed.BaseFragment
import unnamed.LaunchViewModel
import unnamed.Parcelable2
import unnamed.ToDusAuth

class LaunchFragment() : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_launch

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LaunchViewModel

    @Inject
    lateinit var toDusAuth: ToDusAuth

    init {
        // Timber.tag sets a tag that applies only to the next log call on the current thread.
        Timber.tag(this::class.java.simpleName)
    }

    companion object {
        /**
         * Bundle key for the boolean given to the register destination; WrongAuthFragment uses the
         * same key.
         */
        const val SEND_SMS = "SEND_SMS"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Calling factory.create directly builds a new view model each time the view is created,
        // rather than taking a retained one from a ViewModelProvider.
        viewModel = viewModelFactory.create(LaunchViewModel::class.java)

        // Observing with viewLifecycleOwner ends the subscription at onDestroyView, so observers
        // do not pile up when the view is created again.
        viewModel.state.observe(viewLifecycleOwner, Observer { navReq ->
            when (navReq?.target) {
                Screen.WELCOME -> {
                    this.navigateToWelcome()
                }

                Screen.WRONG_AUTH -> {
                    this.navigateToWrongAuth()
                }

                Screen.INFO_PROFILE -> {
                    this.navigateToInfoProfile(navReq.options)
                }

                Screen.REGISTER -> {
                    // Copying options into a local val lets the is-check smart-cast it to
                    // ScreenArgs.
                    val opts = navReq.options
                    when (opts) {
                        is RegisterFragment.ScreenArgs -> {
                            navigateToRegister(opts)
                        }

                        else -> navigateToRegister()
                    }
                }

                Screen.VERIFY_PHONE -> {
                    this.navigateToVerifyPhone()
                }

                Screen.ROOMS -> {
                    this.navigateToRooms()
                }

                Screen.INIT_USER -> {
                    this.navigateToInitUser()
                }

                else -> {
                }
            }
        })

        // Called after the observer is registered, so the state it produces is delivered to the
        // handler above.
        viewModel.updateState()
    }

    private fun navigateToInitUser() {
        findNavController().navigate(
            R.id.action_launchFragment_to_InitProfileFragment
        )
    }

    private fun navigateToInfoProfile(options: Parcelable2?) {
        findNavController().navigate(
            R.id.action_launchFragment_to_InitProfileFragment
        )
    }

    private fun navigateToWrongAuth() {
        findNavController().navigate(
            R.id.action_launchFragment_to_wrongAuthFragment
        )
    }

    private fun navigateToRooms() {
        findNavController().navigate(
            R.id.action_launchFragment_to_roomsFragment
        )
    }

    /**
     * SEND_SMS is always put in the bundle. It is false when no ScreenArgs were given.
     */
    private fun navigateToRegister(opts: RegisterFragment.ScreenArgs? = null) {
        val bundle = bundleOf(
            SEND_SMS to (opts?.sendSms ?: false)
        )

        findNavController().navigate(R.id.action_launchFragment_to_registerFragment, bundle)
    }

    private fun navigateToVerifyPhone() {
        // Uses the register action without a bundle, so no SEND_SMS key is passed on this path.
        findNavController().navigate(R.id.action_launchFragment_to_registerFragment)
    }

    private fun navigateToWelcome() {
        findNavController().navigate(R.id.action_launchFragment_to_welcomeFragment)
    }
}
