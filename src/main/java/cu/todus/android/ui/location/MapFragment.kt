/*
 * Shows an OpenStreetMap map in two modes, chosen by the arguments built in newInstance. A
 * received location appears with a marker. In pick mode a centre mark and a send button appear,
 * and sending hands the map's centre and zoom to the view model for the chat `uid`, with the reply
 * id when one was given. onCreate sets up osmdroid's cache and user agent before the view exists.
 * The MapView's resume, pause and detach calls follow the fragment's lifecycle.
 */
package cu.todus.android.ui.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import cu.todus.android.R
import cu.todus.android.db.pojo.content.LocationContent
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import unnamed.BaseFragment
import unnamed.MapViewModel
import unnamed.MapViewModelFactory
import java.io.File
import javax.inject.Inject

/**
 * The map screen (OpenStreetMap tiles): shows a received location with a marker, or, to send one, lets the user move
 * the map to the point and send the map's centre to the chat (as a reply when a message was being answered).
 */
class MapFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    private lateinit var viewModel: MapViewModel
    private var mapView: MapView? = null

    override val layoutId: Int = R.layout.fragment_map

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model survives view re-creation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MapViewModel::class.java)
        val context = requireContext()
        // osmdroid keeps its tile cache under the app's own storage and names itself to the tile servers
        Configuration.getInstance().apply {
            userAgentValue = context.packageName
            osmdroidBasePath = File(context.cacheDir, "osmdroid")
            osmdroidTileCache = File(osmdroidBasePath, "tiles")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val map = view.findViewById<MapView>(R.id.map)
        mapView = map
        map.setTileSource(TileSourceFactory.MAPNIK)
        map.setMultiTouchControls(true)

        val shown = args.getSerializableLocation()
        // Pick mode needs `select` true and `readOnly` explicitly false. A missing readOnly counts
        // as true, so send controls never show without it.
        val select = args.getBoolean(ARG_SELECT, false) && !args.getBoolean(ARG_READ_ONLY, true)
        // The centre is the received location if there is one, otherwise the device's last known
        // position, otherwise null.
        val point = shown?.let { GeoPoint(it.lat, it.lon) } ?: lastKnownLocation()?.let { GeoPoint(it.latitude, it.longitude) }
        // A received zoom is used only when it is above 0. Otherwise the zoom is 16 when a point
        // is known and 3 otherwise. Example: picking with no known position shows zoom 3 centred
        // on 0,0.
        map.controller.setZoom(shown?.zoom?.takeIf { it > 0 } ?: if (point == null) WORLD_ZOOM else STREET_ZOOM)
        map.controller.setCenter(point ?: GeoPoint(0.0, 0.0))

        if (shown != null) {
            Marker(map).apply {
                position = GeoPoint(shown.lat, shown.lon)
                // The marker is anchored bottom-centre, so the pin's tip sits on the point.
                setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
                map.overlays.add(this)
            }
        }

        val send = view.findViewById<Button>(R.id.sendLocation)
        // The centre mark shows which point will be sent.
        view.findViewById<View>(R.id.mapCenter).visibility = if (select) View.VISIBLE else View.GONE
        send.visibility = if (select) View.VISIBLE else View.GONE
        send.setOnClickListener {
            val center = map.mapCenter
            val content = LocationContent(center.latitude, center.longitude, map.zoomLevelDouble)
            // A missing uid becomes an empty string. A missing reply id stays null.
            viewModel.sendLocation(args.getString(ARG_UID, ""), content, args.getString(ARG_REPLY))
            // Leaves the screen right after the hand-off, without waiting for the send to finish.
            findNavController().popBackStack()
        }
    }

    /** The device's last known position (GPS, then network), when the app may read it. */
    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(): Location? {
        // Returns null if the service is not a LocationManager.
        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        return try {
            // Takes the newest fix from the providers that have one. If neither has a fix, the
            // list is empty and the result is null.
            listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }

    private fun Bundle.getSerializableLocation(): LocationContent? {
        // Only the received-location newInstance writes ARG_LAT, so its presence marks a location
        // to show.
        if (!containsKey(ARG_LAT)) return null
        return LocationContent(getDouble(ARG_LAT), getDouble(ARG_LON), getDouble(ARG_ZOOM), getString(ARG_THUMB, ""))
    }

    override fun onResume() {
        super.onResume()
        // osmdroid's MapView must get the fragment's resume and pause.
        mapView?.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Detaching releases the map's tiles and overlays. Clearing the field makes later
        // lifecycle calls do nothing.
        mapView?.onDetach()
        mapView = null
        super.onDestroyView()
    }

    companion object {
        const val ARG_UID = "uid"
        const val ARG_READ_ONLY = "readOnly"
        const val ARG_SELECT = "select"
        const val ARG_REPLY = "replyMsgId"
        const val ARG_LAT = "lat"
        const val ARG_LON = "lon"
        const val ARG_ZOOM = "zoom"
        const val ARG_THUMB = "thumbnail"
        private const val WORLD_ZOOM = 3.0
        private const val STREET_ZOOM = 16.0

        /** Arguments to show a received location of a chat. */
        @JvmStatic
        fun newInstance(uid: String, content: LocationContent): Bundle = bundleOf(
            ARG_UID to uid, ARG_READ_ONLY to true, ARG_SELECT to false,
            ARG_LAT to content.lat, ARG_LON to content.lon, ARG_ZOOM to content.zoom, ARG_THUMB to content.thumbnail
        )

        /** Arguments to pick a location and send it to a chat (replying to replyMsgId when given). */
        @JvmStatic
        fun newInstance(uid: String, readOnly: Boolean = false, select: Boolean = true, replyMsgId: String? = null): Bundle =
            bundleOf(ARG_UID to uid, ARG_READ_ONLY to readOnly, ARG_SELECT to select, ARG_REPLY to replyMsgId)
    }
}
