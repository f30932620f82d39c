/*
 * Sets up the profile-initialization screen: it binds the layout, sets the toolbar title, and
 * wires a fragment-scoped InitializeProfileViewModel to the view. Three LiveData streams drive the
 * UI: loading toggles the progress bar, error shows a toast, and navigation moves to the rooms
 * list or the welcome screen through Navigation component actions. After the observers are
 * attached, it asks for the READ_CONTACTS permission, and a grant is forwarded to the view model.
 */
package cu.todus.android.ui.launch.initializate

import android.Manifest
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import cu.todus.android.R
import cu.todus.android.storage.ToDusInstanceStateStorage
import cu.todus.android.ui.common.NavigationRequest
import javax.inject.Inject
import timber.log.Timber
import kotlinx.android.synthetic.main.fragment_initialize_profile.*
import unnamed.BaseFragment
import unnamed.InitializeProfileViewModel
import unnamed.Permissions

class InitializeProfileFragment : BaseFragment() {

    companion object

    /**
     * Parcelable holder for a single uid string, written and read as exactly one string, so the
     * parcel's read order matches its write order.
     */
    class InitUserState(var uid: String) : Parcelable {
        /**
         * A null string read back from the parcel becomes an empty uid instead of failing.
         */
        constructor(parcel: Parcel) : this(parcel.readString() ?: "") {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(uid)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The Parcelable framework looks this creator up under the name CREATOR, which is why the
         * companion is named that way.
         */
        companion object CREATOR : Parcelable.Creator<InitUserState> {
            override fun createFromParcel(parcel: Parcel): InitUserState {
                return InitUserState(parcel)
            }

            override fun newArray(size: Int): Array<InitUserState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override val layoutId: Int = R.layout.fragment_initialize_profile

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var toDusInstanceStateStorage: ToDusInstanceStateStorage

    lateinit var viewModel: InitializeProfileViewModel

    val logger = Timber.tag(InitializeProfileFragment::class.java.simpleName)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model outlives configuration changes;
        // viewModelFactory must already be injected at this point.
        viewModel = ViewModelProvider(this, viewModelFactory).get(InitializeProfileViewModel::class.java)

        setToolbarTitle()

        // A null value falls to the else branch and leaves the progress bar as it is.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            when (it) {
                true -> {
                    progressBar.visibility = View.VISIBLE
                }
                false -> progressBar.visibility = View.GONE
                else -> {
                }
            }
        })
        // Only Exception values raise a toast; anything else is ignored.
        viewModel.error.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Exception -> {
                    Toast.makeText(context, it.toString(), Toast.LENGTH_LONG).show()
                }
                else -> {
                }
            }
        })
        viewModel.navigation.observe(viewLifecycleOwner, Observer {
            when (it) {
                is NavigationRequest -> {
                    logger.d(it.target.name)
                    // Screens other than ROOMS and WELCOME are logged but cause no navigation.
                    when (it.target) {
                        NavigationRequest.Screen.ROOMS -> navigateToRooms()
                        NavigationRequest.Screen.WELCOME -> navigateToWelcome()
                        else -> {
                        }
                    }
                }
                else -> {
                }
            }
        })
        // Called after the observers are registered, so anything the view model emits in response
        // to a grant already has a listener.
        requestContactsPermission()
    }


    private fun navigateToRooms() {
        findNavController().navigate(R.id.action_initializeProfileFragment_to_roomsListFragment)
    }

    private fun navigateToWelcome() {
        findNavController().navigate(R.id.action_initializeProfileFragment_to_welcomeFragment)
    }

    private fun setToolbarTitle() {
        toolbar_title.setText(R.string.app_name)
    }

    private fun requestContactsPermission() {
        Permissions.with(this)
            .request(Manifest.permission.READ_CONTACTS)
            .ask()
            .onGranted {
                viewModel.onPermissionGranted()
            }
            .execute()
    }
}
