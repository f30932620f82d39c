/*
 * Handles a failed authentication with one action. Pressing fixAuth clears the re-sign-in state in
 * the injected ToDusInstanceStateStorage. It then navigates to the register screen with
 * LaunchFragment.SEND_SMS set to true. The storage field is injected, so it must be filled before
 * the button is clicked.
 */
package cu.todus.android.ui.info

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import cu.todus.android.R
import cu.todus.android.storage.ToDusInstanceStateStorage
import cu.todus.android.ui.launch.LaunchFragment
import javax.inject.Inject
import unnamed.BaseFragment

class WrongAuthFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_wrong_auth

    @Inject
    lateinit var toDusInstanceStateStorage: ToDusInstanceStateStorage

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MaterialButton>(R.id.fixAuth).apply {
            setOnClickListener {
                // Runs before navigation, so the storage is already reset when the register screen
                // opens.
                toDusInstanceStateStorage.clearReSignIn()

                // Always true here, while LaunchFragment puts false when it has no ScreenArgs.
                val bundle = bundleOf(
                    LaunchFragment.SEND_SMS to true
                )

                findNavController().navigate(
                    R.id.action_wrongAuthFragment_to_registerFragment,
                    bundle
                )
            }
        }
    }

}
