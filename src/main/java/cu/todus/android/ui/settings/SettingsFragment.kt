/*
 * Builds the settings screen. When the view is created, it gets SettingsViewModel from the
 * injected factory and wires each row to navigation, a URL, a share dialog or a theme picker. The
 * notifications switch and the beta row read and write their state through toDusStorage. The owner
 * LiveData, observed for the life of the view, fills the profile header through bindProfile.
 * Turning notifications on feeds countBetaTap, which unlocks the beta row after enough taps.
 * Helpers that call requireView only work between onViewCreated and onDestroyView.
 */
package cu.todus.android.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import com.vanniktech.emoji.EmojiTextView

import cu.todus.android.R
import cu.todus.android.storage.ToDusInstanceStateStorage
import cu.todus.android.view.CircleColorImageView

import javax.inject.Inject

import unnamed.BaseFragment
import unnamed.ColorGenerator
import unnamed.ContactDialog
import unnamed.UrlLauncher
import unnamed.DialogHelper
import unnamed.MapViewModelFactory
import unnamed.SettingsViewModel
import unnamed.ThemeHelper
import unnamed.AvatarLoader
import unnamed.ClientSession
import unnamed.UserIdentity
import unnamed.ViewIds

class SettingsFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated before ownerLiveData is observed, so every use after that point
     * finds it set.
     */
    private lateinit var viewModel: SettingsViewModel

    /**
     * Counts how many times notifications were switched on while beta is off. It lives in the
     * fragment instance, not in storage.
     */
    private var tapCount = 0

    /**
     * Persistent store for the notification, theme and beta flags. Every row on this screen reads
     * or writes it.
     */
    @Inject
    lateinit var toDusStorage: ToDusInstanceStateStorage
    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    override val layoutId = R.layout.fragment_settings

    /**
     * Shows the beta row only while storage reports a beta tester. It is re-run after every change
     * to that flag.
     */
    private fun updateBetaVisibility() {
        requireView().findViewById<RelativeLayout>(ViewIds.action_beta).isVisible =
            toDusStorage.isBetaTester()
    }

    private fun disableBeta() {
        // Storage is written first so that the visibility refresh reads the new value.
        toDusStorage.disableBetaTester()
        updateBetaVisibility()
    }

    private fun navigateToBlock() {
        findNavController().navigate(R.id.action_nav_settings_to_blockUsersFragment)
    }

    private fun navigateToAbout() {
        findNavController().navigate(R.id.action_nav_settings_to_aboutFragment2)
    }

    private fun navigateToProfile() {
        findNavController().navigate(R.id.action_nav_settings_to_profileSettingFragment)
    }

    private fun setupToolbar() {
        // Uses safe calls on view, so nothing happens if the view is absent; onViewCreated calls
        // it after the view exists.
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar)
        toolbar?.setTitle(R.string.settings)
        toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_white)
        toolbar?.setNavigationContentDescription(getContext()?.getString(R.string.action_back))
        toolbar?.setNavigationOnClickListener(ToolbarBackListener(toolbar))
    }

    private fun inviteFriends() {
        ContactDialog.shareInvite(requireContext())
    }

    private fun openFaq() {
        UrlLauncher.openUrl(requireContext(), resources.getString(R.string.url_faq))
    }

    private fun openTerms() {
        UrlLauncher.openUrl(requireContext(), resources.getString(R.string.url_terms))
    }

    // Repeatedly switching notifications on unlocks the beta tester option.
    private fun countBetaTap() {
        // Once beta is on, taps stop counting. Trace: the first four on-switches are silent
        // (tapCount 0 to 3). The next four show 4, 3, 2 and 1 remaining. The ninth sees tapCount
        // 8, resets it and calls toggleBetaTester while the flag is off.
        if (toDusStorage.isBetaTester()) return
        if (tapCount == 8) {
            tapCount = 0
            toDusStorage.toggleBetaTester()
            updateBetaVisibility()
        } else if (tapCount >= 4) {
            Toast.makeText(
                requireContext(),
                getString(R.string.beta_tap_progress, 8 - tapCount),
                Toast.LENGTH_SHORT
            )
                .show()
        }
        // Also runs right after a reset, so counting resumes from 1 if beta is later disabled.
        tapCount++
    }

    private fun bindProfile(owner: ClientSession) {
        requireView().findViewById<EmojiTextView>(ViewIds.profileDisplayName).text = owner.displayName
        requireView().findViewById<EmojiTextView>(ViewIds.profileInfo).text = owner.info
        // The avatar colour comes from the encoded username, so one user always gets the same
        // colour. The owner's version is passed on with it.
        AvatarLoader.loadAvatar(requireContext(), requireView().findViewById<CircleColorImageView>(ViewIds.profilePhoto), owner.photoUrl,
            name = owner.displayName, color = ColorGenerator.colorFor(
            UserIdentity.encode(
                owner.owner.credential.username
            )), version = owner.owner.version)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view model is created each time the view is created.
        viewModel = viewModelFactory.create(SettingsViewModel::class.java)
        setupToolbar()
        requireView().findViewById<RelativeLayout>(ViewIds.action_invite)
            .setOnClickListener { inviteFriends() }
        requireView().findViewById<View>(ViewIds.actionProfile)
            .setOnClickListener { navigateToProfile() }
        requireView().findViewById<RelativeLayout>(ViewIds.action_block)
            .setOnClickListener { navigateToBlock() }
        requireView().findViewById<RelativeLayout>(ViewIds.action_term)
            .setOnClickListener { openTerms() }
        requireView().findViewById<RelativeLayout>(ViewIds.action_about)
            .setOnClickListener { navigateToAbout() }
        requireView().findViewById<RelativeLayout>(ViewIds.action_ask)
            .setOnClickListener { openFaq() }
        requireView().findViewById<RelativeLayout>(ViewIds.action_notification).setOnClickListener {
            // Tapping the row flips the switch, which fires the checked-change listener below. Row
            // and switch therefore share one path to storage.
            requireView().findViewById<SwitchCompat>(ViewIds.actionMuteNotifications).toggle()
        }
        requireView().findViewById<SwitchCompat>(ViewIds.actionMuteNotifications)
            .setOnCheckedChangeListener { _, isChecked ->
                toDusStorage.toggleNotifications(isChecked)
                if (isChecked) countBetaTap()
            }
        // This is set after the listener is attached, so a stored value that differs from the
        // layout default passes through the listener once.
        requireView().findViewById<SwitchCompat>(ViewIds.actionMuteNotifications)
            .isChecked = toDusStorage.notification()
        requireView().findViewById<RelativeLayout>(ViewIds.actionTheme).setOnClickListener {
            // After the chosen theme is stored and applied to the activity, this screen is popped
            // off the back stack.
            DialogHelper.factory.showThemePickerDialog(requireContext(), toDusStorage.theme()) {
                toDusStorage.toggleTheme(it)
                ThemeHelper.instance.applyTheme(it, requireActivity())
                findNavController().popBackStack()
            }
        }
        // Bound to viewLifecycleOwner so the observer goes away with the view. A null owner leaves
        // the header unchanged.
        viewModel.ownerLiveData.observe(viewLifecycleOwner, Observer { owner ->
            owner?.let { bindProfile(it) }
        })
        requireView().findViewById<RelativeLayout>(ViewIds.action_beta).setOnClickListener {
            // The beta flag is cleared and the row hidden only after the user confirms.
            DialogHelper.factory.showSimpleConfirmDialog(requireContext()) {
                disableBeta()
            }
        }
        updateBetaVisibility()
    }

    /**
     * Finds the nav controller from the toolbar view and pops one destination.
     */
    class ToolbarBackListener(private val toolbar: Toolbar) : View.OnClickListener {
        override fun onClick(v: View?) {
            toolbar.findNavController().popBackStack()
        }
    }
}
