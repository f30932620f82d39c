/*
 * Runs the profile form of a new account: a display name and a description. Next is enabled only
 * while the name is not blank. A tap trims both fields and hands them to the view model's
 * saveProfile. The screen follows four LiveData streams from the view model: state refills the
 * fields, loading shows progress, error shows a toast, and navigation moves on to contact
 * initialisation or back to the welcome screen. viewModel.start() is called last, after every
 * observer is registered, so its first emissions reach them.
 */
package cu.todus.android.ui.launch.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import cu.todus.android.R
import cu.todus.android.ui.common.NavigationRequest
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_info_profile.*
import unnamed.BaseFragment
import unnamed.DialogHelper
import unnamed.InfoProfileViewModel
import unnamed.Parcelable2

/**
 * The own-profile screen of a new account: the name others see and a description, sent to the API server;
 * then the first contact sync (InitializeProfileFragment). The start path opens it while the profile is missing.
 */
class InfoProfileFragment : BaseFragment() {

    /**
     * The profile form's state, stored as JSON in ToDusInstanceStateStorage until the profile is saved.
     */
    class InfoProfileState(
        var uid: String?,
        var name: String?,
        var description: String?,
        var isNew: Boolean,
        var step: Int,
        var photo: String?
    )

    /** Options of a navigation request to this screen. */
    class Args(val state: InfoProfileState?) : Parcelable2()

    class ScreenArgs(val state: InfoProfileState?) : Parcelable2()

    override val layoutId: Int = R.layout.fragment_info_profile

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: InfoProfileViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calling factory.create directly builds a new view model each time the view is created,
        // rather than reusing one kept by a ViewModelProvider.
        viewModel = viewModelFactory.create(InfoProfileViewModel::class.java)
        toolbar_title.setText(R.string.info_profile_title)

        profileDisplayName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Re-evaluated on every keystroke, so a name of only spaces keeps Next disabled.
                formNext.isEnabled = !s.isNullOrBlank()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        formNext.setOnClickListener {
            hideKeyboard(view)
            viewModel.saveProfile(profileDisplayName.text.toString().trim(), profileInfo.text.toString().trim())
        }

        viewModel.state.observe(viewLifecycleOwner, Observer {
            profileDisplayName.setText(it.name ?: "")
            profileInfo.setText(it.description ?: "")
            formNext.isEnabled = !it.name.isNullOrBlank()
        })
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            progressBar.visibility = if (it == true) View.VISIBLE else View.GONE
            // Taps are refused while loading, without changing the button's enabled look.
            formNext.isClickable = it != true
        })
        viewModel.error.observe(viewLifecycleOwner, Observer {
            // A null error shows nothing.
            it?.let { e -> DialogHelper.factory.showErrorToast(requireContext(), e) }
        })
        viewModel.navigation.observe(viewLifecycleOwner, Observer {
            // A null request or any other target is ignored.
            when (it?.target) {
                NavigationRequest.Screen.INIT_USER ->
                    findNavController().navigate(R.id.action_infoProfileFragment_to_initializeProfileFragment)
                NavigationRequest.Screen.WELCOME ->
                    findNavController().navigate(R.id.action_infoProfileFragment_to_welcomeFragment)
                else -> {
                }
            }
        })
        viewModel.start()
    }
}
