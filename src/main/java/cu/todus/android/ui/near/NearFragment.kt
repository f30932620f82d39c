/*
 * Shows nearby users and shares the device's location with a view model while the screen is open.
 * onCreate builds the location listener and LocationManager. onViewCreated creates the view model
 * and toolbar, then asks the user to agree. Agreeing sets the sharing flag, registers for location
 * updates, binds the list and requests the permission if needed. Each new fix goes to
 * viewModel.sendLocation, and updates are dropped in onPause and restored in onResume while
 * sharing is on. Tapping a user shares with them and then opens their chat.
 */
package cu.todus.android.ui.near

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import cu.todus.android.R
import cu.todus.android.db.entity.User
import cu.todus.android.ui.common.WrapContentLinearLayoutManager
import cu.todus.android.ui.common.params.ChatParams
import cu.todus.android.ui.rooms.chat.ChatFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_near.*
import unnamed.BaseFragment
import unnamed.DialogHelper
import unnamed.LocationViewModel
import unnamed.MapViewModelFactory
import unnamed.MessageActions
import unnamed.NearUsersAdapter
import unnamed.PatternDrawable
import unnamed.Permissions
import android.arch.convert.bindLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class NearFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    private val logger = Timber.tag(NearFragment::class.java.simpleName)

    private lateinit var locationManager: LocationManager
    private lateinit var mLocationListener: LocationListener

    /**
     * Tapping a row starts sharing with that user and opens the chat; long clicks do nothing.
     */
    private val itemListener = object : MessageActions<User>() {
        override fun onItemClick(item: User, position: Int, view: View?) {
            startChat(item)
        }

        override fun onItemLongClick(item: User, position: Int) {
        }
    }
    private val disposables = CompositeDisposable()
    val adapter = NearUsersAdapter(itemListener)

    /**
     * Last fix sent to the view model; a delivery that compares equal to it with != is not sent
     * again.
     */
    private var lastLocation: Location? = null

    private lateinit var viewModel: LocationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initLocationManager()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener built in onCreate reads this view model, but updates are only requested
        // from the dialog below or from onResume, both of which run after this assignment.
        viewModel = viewModelFactory.create(LocationViewModel::class.java)
        setupToolbar()

        // Pull-to-refresh only invalidates the view model's data; the spinner is cleared when the
        // list observer in setupList receives the next list.
        refresh.setOnRefreshListener {
            viewModel.invalidateData()
        }
        refresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorAccent))

        // Nothing is requested or listed until the user answers: yes continues into
        // requestLocationPermission, no leaves the screen.
        DialogHelper.factory.showYesNotDialog(requireContext(), { requestLocationPermission() }) {
            findNavController().popBackStack()
        }
    }

    override fun onDestroy() {
        // Drops the startChat subscriptions still held and asks the view model to hide the
        // location when the fragment goes away.
        disposables.dispose()
        viewModel.hideLocation()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Updates run only while the fragment is in the foreground; onResume registers them again.
        stopLocationUpdates()
    }

    override fun onResume() {
        super.onResume()

        // Resumes only after the user has agreed (sharing is set in requestLocationPermission) and
        // only if fine location is already granted, so no prompt is shown from here.
        if(viewModel.sharing) {
            if(Permissions.isGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) requestLocationUpdates()
        }
    }

    override val layoutId = R.layout.fragment_near

    private fun setupList() {
        friendsItemList.layoutManager = WrapContentLinearLayoutManager(context)
        friendsItemList.adapter = adapter

        // An empty list shows the search text and hides the refresh layout; a non-empty one is
        // submitted to the adapter. Both cases stop the refresh spinner.
        viewModel.pagedList.observe(viewLifecycleOwner, Observer { list ->
            if (!list.isEmpty()) {
                searchText.visibility = View.GONE
                refresh.visibility = View.VISIBLE
                adapter.submitList(list)
            }else {
                searchText.visibility = View.VISIBLE
                refresh.visibility = View.GONE
            }
            refresh.isRefreshing = false
        })
    }

    @SuppressLint("MissingPermission")
    private fun initLocationManager() {
        // The listener and the manager are both set only when the fragment has a context at
        // creation.
        if (context != null) {
            mLocationListener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    if(location!=lastLocation) {
                        lastLocation = location
                        // The callback gets the sharing state: send_location is shown when it is
                        // true and stop_send_location when it is false.
                        viewModel.sendLocation(location.latitude, location.longitude) { isSharing ->
                            toolbar?.menu?.findItem(R.id.send_location)?.isVisible = isSharing
                            toolbar?.menu?.findItem(R.id.stop_send_location)?.isVisible = !isSharing
                        }
                    }
                }

                override fun onProviderDisabled(provider: String) {
                }

                override fun onProviderEnabled(provider: String) {
                }

                override fun onStatusChanged(
                    provider: String?,
                    status: Int,
                    extras: Bundle?
                ) {
                }
            }
            locationManager =
                context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
    }

    private fun setupToolbar() {
        toolbar.setTitle(R.string.near)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        toolbar.navigationContentDescription = toolbar.context.getString(R.string.back)
        toolbar.setNavigationOnClickListener {
            hideKeyboard(view)
            findNavController().popBackStack()
        }
        toolbarImage.setImageDrawable(PatternDrawable(requireContext(), 3))
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        // Without fine location permission a toast is shown and nothing is registered.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(
                context, requireContext().resources
                    .getString(R.string.requiredLocationPermission), Toast.LENGTH_SHORT
            ).show()
            return
        }
        try {
            // The same listener is registered for both providers: network fixes at most every 1000
            // ms, GPS every 500 ms, each after at least 2 m of movement. Separate try blocks mean
            // a failure with one provider still lets the other register.
            locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                1000/*min time(millisec)*/,
                2F/*min distance (meters)*/,
                mLocationListener
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                500/*min time(millisec)*/,
                2F/*min distance (meters)*/,
                mLocationListener
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun requestLocationPermission() {
        // Sharing is set and updates are requested before the permission check. When the
        // permission is missing, that first call only shows the toast, and the grant callback
        // below calls it again.
        viewModel.sharing = true
        requestLocationUpdates()

        setupList()

        if (Permissions.isGranted(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {

        } else {
            // Declining the explanation dialog or denying the system permission both pop back out
            // of this screen.
            DialogHelper.factory.showAppNameDialog(requireContext(), { // accept
                Permissions.with(this)
                    .request(Manifest.permission.ACCESS_FINE_LOCATION)
                    .rationale(getString(R.string.requiredLocationPermission))
                    .onGranted { // permission was granted
                        requestLocationUpdates()
                    }.onDenied { // permission was denied by user
                        findNavController().popBackStack()
                    }.execute()
            }) { // cancel
                findNavController().popBackStack()
            }
        }
    }

    private fun stopLocationUpdates() {
        // One call unregisters both providers because they share mLocationListener.
        locationManager.removeUpdates(mLocationListener)
    }

    private fun startChat(user: User) {
        // shareWithUser runs on a new thread and delivers on the main thread. Errors are only
        // logged, and completion opens the chat. The subscription is bound to this fragment and
        // kept in disposables.
        disposables +=
            viewModel.shareWithUser(user).bindLifecycle(this)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                logger::e
            ) {
                navigateToChat(user)
            }

    }

    private fun navigateToChat(user: User) {
        // Hides the keyboard before leaving, then opens the chat for the user's uid through the
        // near-to-chat navigation action.
        hideKeyboard(view)
        val args = ChatFragment.createArguments(ChatParams(user.uid, 0))
        findNavController().navigate(R.id.action_near_to_chat, args)
    }

    companion object {

    }

}
