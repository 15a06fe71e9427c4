/*
 * Hosts a Google map, draws a layered overlay over it, and shows saved locations as markers and
 * range rings, with toggle buttons for animation, layer settings and the user's own location.
 * onCreate reads the navigation arguments and onCreateView inflates the binding, wires the buttons
 * and observes the locations view model, whose data is redrawn through updateMarkers and
 * updateRingGroups. onMapLoaded configures the map, places the camera, creates the overlay and
 * loads the enabled layers; assigning `layers` pushes them, ordered, into the overlay. Camera
 * movement pauses the overlay's loop, and the idle camera reloads content and resumes it while
 * `animating` is set. onPause tears the overlay down and saves the camera, and onResume rebuilds
 * it once a map exists.
 */
package com.soltanex.android.convergence.maps

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.maps.overlay.CameraUpdateFunction
import app.maps.overlay.MapLocationsObserver
import app.maps.overlay.MapLongClickListener
import com.soltanex.android.application.gui.ImageToggleButton
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.analytics.DTNAnalytics
import com.soltanex.android.convergence.application.BottomNavigationViewInterface
import com.soltanex.android.convergence.application.MapViewFragment
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.databinding.FragmentMapBinding
import com.soltanex.android.convergence.maps.interrogate.EventInterrogatorClosed
import com.soltanex.android.convergence.maps.settings.MapLayersDialogFragment
import com.soltanex.android.convergence.maps.settings.MapSettingsViewModel
import com.soltanex.android.core.dates.Date
import com.soltanex.android.core.dates.DateFormatter
import com.soltanex.android.core.events.EventBusHelper
import com.soltanex.android.core.managers.PermissionsManager
import com.soltanex.android.core.prefs.Prefs
import com.soltanex.android.utils.DeviceHelper
import com.soltanex.android.utils.ResourceHelper
import com.soltanex.android.utils.extensions.lifecycleActivity
import com.soltanex.android.utils.extensions.performOnMainThread
import com.soltanex.android.utils.extensions.primaryLocale
import com.google.android.gms.common.images.Size
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receives overlay frame-date changes, the layers dialog's result and the dismissal of the
 * interrogate dialog, all routed back into the map state below.
 */
class MapFragment :
    MapViewFragment(),
    DTNMapOverlayListener,
    DialogInterface.OnDismissListener,
    MapLayersDialogFragment.MapLayersDialogListener {

    internal lateinit var binding: FragmentMapBinding
    /**
     * Yields times such as "3:05 PM" for the action bar title in onOverlayDateChanged.
     */
    private val timeFormatter: DateFormatter = DateFormatter("h:mm a")
    internal lateinit var mapLocationsViewModel: MapLocationsViewModel
    /**
     * Stays null until onMapLoaded, so every map access either returns early or goes through a
     * safe call.
     */
    internal var map: GoogleMap? = null
    /**
     * Built by createOverlay, then removed and nulled in onPause so that onResume builds a fresh
     * one.
     */
    internal var overlay: DTNMapOverlay? = null
    internal var interrogateMarker: Marker? = null
    /**
     * Read by the camera idle listener to decide whether the overlay loop restarts after the user
     * pans or zooms.
     */
    internal var animating: Boolean = false
    private var locating: Boolean = false
    /**
     * Set only from navigation arguments; when present, onMapLoaded zooms to it instead of using
     * the saved camera.
     */
    private var targetLatLng: LatLng? = null
    internal var selectedLocationId: String? = null
    /**
     * Keeps the last drawn lists so that the next update can remove their markers and rings before
     * replacing them.
     */
    private var markerLocations: List<MapSavedLocation> = listOf()
    private var ringLocations: List<MapSavedLocation> = listOf()

    /**
     * Sorts by zIndex ascending before handing the list to the overlay, so zIndex values 2, 0, 1
     * arrive as 0, 1, 2. The animate button is enabled only if some layer is animated. The setter
     * touches `binding`, so assigning before onCreateView would throw.
     */
    var layers: Set<MapLayer> = setOf()
        set(value) {
            field = value

            val orderedList = value.sortedBy { it.zIndex }

            overlay?.layers = orderedList
            binding.animateButton.isEnabled = orderedList.any { it.animated }
        }

    /**
     * A grant reruns the check so the location layer follows the locate toggle. Denial and
     * rationale do nothing, leaving the toggle selected with no location shown.
     */
    private val permissionsCallback = object : PermissionsManager.PermissionCallback {
        override fun onPermissionsGranted(permissions: Array<String>, requestCode: Int) {
            checkLocationPermissions()
        }

        override fun onPermissionsDenied(permissions: Array<String>, requestCode: Int) { }
        override fun onShowPermissionRationale(permissions: Array<String>, requestCode: Int) { }
    }

    /**
     * Applies `locating` to the map only when permission is already granted and the map has
     * loaded. Otherwise the preflight may ask for permission, and the callback above runs this
     * again on a grant.
     */
    private fun checkLocationPermissions() {
        val activity = this.lifecycleActivity ?: return

        val isGranted = DTNUserManager.locationTracker.preflightLocation(
            activity,
            false,
            69,
            permissionsCallback
        )

        if (isGranted) {
            val map = map ?: return

            if (locating == true) {
                // enable my location layer and move to the current location
                map.isMyLocationEnabled = true
                map.uiSettings.isMyLocationButtonEnabled = true

                // With no current location the camera is left where it is.
                val location = DTNUserManager.locationTracker.currentLocation
                location?.let { loc ->
                    val latLng = LatLng(loc.latitude, loc.longitude)
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10f))
                }
            } else {
                map.isMyLocationEnabled = false
                map.uiSettings.isMyLocationButtonEnabled = false
            }
        }
    }

    /**
     * Runs at most once per overlay and needs both a context and a loaded map. The overlay size
     * comes from the map view's current width and height, converted by DeviceHelper. The overlay
     * runs on the view lifecycle scope.
     */
    private fun createOverlay() {
        if (overlay != null) return
        val context: Context = this.context ?: return
        val map: GoogleMap = this.map ?: return
        val view: View = binding.mapView

        val width = DeviceHelper.pixelsToDevicePixels(view.width.toFloat()).toInt()
        val height = DeviceHelper.pixelsToDevicePixels(view.height.toFloat()).toInt()
        val size = Size(width, height)

        this.overlay = DTNMapOverlay(viewLifecycleOwner.lifecycleScope, context, map, size)

        this.overlay?.listener = this
    }

    /**
     * Keeps only the known layers whose id is in the set, so unknown ids are ignored. An empty set
     * clears the overlay's layers and disables the animate button.
     */
    private fun filterLayers(enabledLayerIds: Set<String>) {
        val mapLayers = DTNUserManager.mapLayers

        val filteredList = mapLayers.filter { enabledLayerIds.contains(it.id) }
            .toSet()

        this.layers = filteredList
    }

    /**
     * Runs from onCreateView and again from onMapLoaded, assigning the same listeners both times.
     */
    private fun setupButtonListeners() {
        binding.animateButton.setOnCheckedChangeListener(object: ImageToggleButton.OnCheckedChangeListener {
            override fun onCheckedChanged(toggle: ImageToggleButton, isChecked: Boolean) {
                // Selection is flipped by hand, and `animating` follows that selection state
                // rather than `isChecked`.
                toggle.isSelected = !toggle.isSelected
                animating = toggle.isSelected
                if (animating) {
                    overlay?.startLoop()
                } else {
                    overlay?.stopLoop()
                }
            }
        })

        binding.infoButton.setOnCheckedChangeListener(object: ImageToggleButton.OnCheckedChangeListener {
            override fun onCheckedChanged(toggle: ImageToggleButton, isChecked: Boolean) {
                // parentFragmentManager throws when the fragment is not attached, so the dialog is
                // shown only while it is added. The result comes back through onDialogDismissed.
                val manager = if (this@MapFragment.isAdded) this@MapFragment.parentFragmentManager else null
                manager?.let { fragmentManager ->
                    val dialog = MapLayersDialogFragment.newInstance(this@MapFragment.layers, this@MapFragment)
                    dialog.show(fragmentManager, "MapLayersDialogFragment")
                }
            }
        })

        binding.locateButton.setOnCheckedChangeListener(object: ImageToggleButton.OnCheckedChangeListener {
            override fun onCheckedChanged(toggle: ImageToggleButton, isChecked: Boolean) {
                // The selection flip sets `locating`, and the permission check then turns the
                // map's location layer on or off.
                toggle.isSelected = !toggle.isSelected

                locating = toggle.isSelected

                checkLocationPermissions()
            }
        })
    }

    private fun loadEnabledLayers() {
        val layers = DTNUserManager.mapLayers

        // With no layers cached yet, filtering waits for the settings refresh callback, which
        // arrives off the main thread.
        if (layers.isEmpty()) {
            // refresh and set
            DTNUserManager.refreshSettings {
                val enabled = DTNMapOverlay.enabledLayers()

                performOnMainThread { filterLayers(enabled) }
            }
        } else {

            // Layers are already cached, so the filter runs synchronously on the caller's thread.
            val enabled = DTNMapOverlay.enabledLayers()

            filterLayers(enabled)
        }
    }

    /**
     * Asks the view model for fresh data when either markers or rings are displayed, so both
     * settings on means two refreshes. A feature that is switched off is cleared directly with an
     * empty list. Fetched data returns through the settingsData observer.
     */
    internal fun refreshSavedLocations() {
        if (MapSettingsViewModel.readDisplaySavedLocations()) {
            mapLocationsViewModel.refreshData()
        } else {
            updateMarkers(listOf())
        }

        when (MapSettingsViewModel.readDisplayRangeRings()) {
            MapSettingsViewModel.LightingRangeRingMode.All,
            MapSettingsViewModel.LightingRangeRingMode.Selected -> {
                mapLocationsViewModel.refreshData()
            }
            else -> {
                updateRingGroups(listOf())
            }
        }
    }

    //region Ranges

    internal fun updateRingGroups(locations: List<MapSavedLocation>) {
        // Old rings are removed before the list is replaced. If the map is not loaded, the new
        // list is still stored but no rings are drawn for it.
        val oldLocations = ringLocations

        // remove all old rings
        for (location in oldLocations) {
            val ringGroup = location.ringGroup ?: continue
            ringGroup.removeRings()
        }

        ringLocations = locations

        // display new if any
        for (location in locations) {
            val latLng = LatLng(location.coordinate.latitude, location.coordinate.longitude)

            // The ring mode is read again for each location, so a mode other than All or Selected
            // draws nothing.
            when (MapSettingsViewModel.readDisplayRangeRings()) {
                MapSettingsViewModel.LightingRangeRingMode.All,
                MapSettingsViewModel.LightingRangeRingMode.Selected -> {
                    val map = map ?: continue

                    val options = RingGroupOptions.ringGroupFromLocation(latLng)

                    val ringGroup = RingGroup()
                    ringGroup.setOptions(map, options, false)

                    location.ringGroup = ringGroup
                }
                else -> {
                    // nothing
                }
            }
        }
    }

    //endregion

    //region Markers

    internal fun updateMarkers(locations: List<MapSavedLocation>) {

        // Follows the same remove-then-replace pattern as updateRingGroups, checking the marker
        // setting for each location.
        val oldLocations = markerLocations

        // remove all old markers
        for (location in oldLocations) {
            val marker = location.marker ?: continue
            marker.remove()
        }

        markerLocations = locations

        // display new if any
        for (location in locations) {
            val latLng = LatLng(location.coordinate.latitude, location.coordinate.longitude)

            // add marker for each one
            if (MapSettingsViewModel.readDisplaySavedLocations()) {
                val options = MarkerOptions()
                    .position(latLng)
                    .title(location.title)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.asset_marker))
                // With no map the marker stays null. The tag lets the marker click handler recover
                // the location.
                location.marker = map?.addMarker(options)
                location.marker?.tag = location
            }
        }
    }

    /**
     * Persists the id so it survives a restart, then redraws rings for this one location only,
     * dropping any previous rings.
     */
    internal fun selectLocation(location: MapSavedLocation) {
        this.selectedLocationId = location.savedLocation.id
        MapSettingsViewModel.writeSelectedLocationId(location.savedLocation.id)

        updateRingGroups(listOf(location))
    }

    //endregion

    private fun updateLegendVisibility() {
        // The legend stays hidden unless the preference has been set to true.
        val displayLegend = Prefs.booleanForKeyWithDefault("Convergence.DisplayLegend", false)
        binding.legendsPager.visibility = if (!displayLegend) View.GONE else View.VISIBLE
    }

    //region Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigation arguments take priority over the persisted selection.
        val bundle = this.arguments
        bundle?.let {
            val args = MapFragmentArgs.fromBundle(it)
            args.locationName
            targetLatLng = LatLng(args.locationLat.toDouble(), args.locationLon.toDouble())
            selectedLocationId = args.locationId
        }

        // When the arguments give no id, or there are no arguments, the selection persisted by
        // selectLocation is used.
        val savedLocationId = selectedLocationId
        selectedLocationId = savedLocationId
            ?: MapSettingsViewModel.readSelectedLocationId()

        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before the button setup and any `layers` assignment, since both
        // use it.
        binding = FragmentMapBinding.inflate(inflater, container, false)

        super.setMapView(binding.mapView, savedInstanceState)

        setupButtonListeners()

        // The view model is scoped to this fragment, so it outlives view recreation.
        mapLocationsViewModel = ViewModelProvider(this).get(MapLocationsViewModel::class.java)

        // Markers, rings and the legends are redrawn together from the saved locations.
        mapLocationsViewModel.settingsData.observe(this.viewLifecycleOwner, MapLocationsObserver(this))

        // Drawing waits on observed data, and markers and rings can only appear once the map is
        // set.
        refreshSavedLocations()

        DTNAnalytics.screen("Maps")

        return binding.root
    }

    /**
     * Coroutines started on the view lifecycle scope, including the overlay's, are cancelled. An
     * IllegalStateException from reaching viewLifecycleOwner is ignored so that super.onDestroy
     * still runs.
     */
    override fun onDestroy() {
        try {
            this.viewLifecycleOwner.lifecycleScope.cancel()
        } catch (cancellationException: IllegalStateException) { }

        super.onDestroy()
    }

    /**
     * Any of these settings may have changed in the layers dialog, so layers, locations, map type
     * and legend are all applied again.
     */
    override fun onDialogDismissed(dialog: DialogFragment, enabledLayerIds: Set<String>) {
        filterLayers(enabledLayerIds)

        refreshSavedLocations()

        map?.setMapType(Prefs.integerForKeyWithDefault("Convergence.MapType", GoogleMap.MAP_TYPE_NORMAL))

        updateLegendVisibility()
    }

    override fun onDismiss(dialogInterface: DialogInterface?) {
        interrogateMarker?.remove()
    }

    /**
     * Registration in onStart and onStop limits delivery to the started state, and delivery
     * happens on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventInterrogatorClosed) {
        interrogateMarker?.remove()
    }

    override fun onMapLoaded(map: GoogleMap) {
        this.map = map

        val activity = this.lifecycleActivity

        map.setDarkMode(activity)

        map.uiSettings.isScrollGesturesEnabled = true
        map.uiSettings.isCompassEnabled = false
        map.uiSettings.isTiltGesturesEnabled = false
        map.uiSettings.isZoomControlsEnabled = false
        map.uiSettings.isRotateGesturesEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false

        // Overlay frames stop while the camera moves. When the camera settles, content is reloaded
        // for the new viewport and the loop resumes only if animation is on.
        map.setOnCameraMoveStartedListener { _ ->
            overlay?.stopLoop()
        }
        map.setOnCameraIdleListener {
            overlay?.loadContent()
            if (animating) {
                overlay?.startLoop()
            }
        }

        map.setMapType(Prefs.integerForKeyWithDefault("Convergence.MapType", GoogleMap.MAP_TYPE_NORMAL))

        // saved camera used when no target location was passed in
        val defaultCamera: () -> CameraUpdate = CameraUpdateFunction

        // A target location is shown at zoom 10. Without one, the camera comes from the
        // saved-camera function.
        val camera = this.targetLatLng?.let { position ->
            CameraUpdateFactory.newLatLngZoom(position, 10f)
        } ?: defaultCamera.invoke()

        map.moveCamera(camera)

        setupButtonListeners()

        // The map must be assigned first, since createOverlay returns early without it.
        createOverlay()

        loadEnabledLayers()

        context?.let {
            map.setOnMapClickListener {
                interrogateMarker?.remove()
            }
            // Marks the pressed point and opens the interrogate dialog for it.
            map.setOnMapLongClickListener(MapLongClickListener(this))
            map.setOnMarkerClickListener { marker ->
                (marker.tag as? MapSavedLocation)?.let { location ->
                    selectLocation(location)
                }
                // Returning false keeps the map's default marker handling, which centres on the
                // marker and shows its info window.
                false
            }
        }
    }

    /**
     * Returns quietly without an AppCompat action bar or a locale. A future frame at 3:05 PM gives
     * a title of the map string, two spaces, then "+3:05 PM".
     */
    override fun onOverlayDateChanged(frameDate: Date) {
        val activity = this.lifecycleActivity as? AppCompatActivity
        val actionBar = activity?.supportActionBar ?: return

        val locale = this.context?.primaryLocale() ?: return

        // format frame time, prefixed with + if in the future
        var dateString = timeFormatter.stringFromDate(frameDate)
        val future = frameDate > Date.now()
        if (future) dateString = "+$dateString"

        val titleString = String.format(
            locale, "%s  %s",
            ResourceHelper.getStringById(R.string.map),
            dateString
        )

        actionBar.title = titleString
    }

    override fun onPause() {
        // A checked animate button is clicked before teardown.
        if (binding.animateButton.isChecked()) {
            binding.animateButton.performClick()
        }

        // Disabled until loadEnabledLayers in onResume assigns `layers` again, which re-enables it
        // when an animated layer is present.
        binding.animateButton.isEnabled = false

        overlay?.remove()
        overlay = null

        // Camera target and zoom are persisted through MapSettingsViewModel whenever a map exists.
        this.map?.cameraPosition?.let { cameraPosition ->
            MapSettingsViewModel.writeMapCamera(cameraPosition.target, cameraPosition.zoom)
        }

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        updateLegendVisibility()

        val activity = this.lifecycleActivity

        if (activity is BottomNavigationViewInterface) {
            activity.setNavigationVisibility(true)
        }

        // On first resume the map may not be loaded, in which case createOverlay returns and
        // onMapLoaded builds the overlay later.
        if (overlay == null) {
            createOverlay()
            overlay?.loadContent()
        }

        // Reapplies the layers to the rebuilt overlay and restores the animate button state
        // disabled in onPause.
        loadEnabledLayers()
    }

    override fun onStart() {
        super.onStart()

        EventBusHelper.register(this)
    }

    override fun onStop() {
        EventBusHelper.unregister(this)

        super.onStop()
    }

    //endregion

    companion object
}
