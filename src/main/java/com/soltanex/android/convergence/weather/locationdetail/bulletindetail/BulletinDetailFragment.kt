/*
 * Shows a bulletin's text, title, description and colour bar above a fixed map framed to the
 * bulletin's bounds, with an overlay of map layers and, when requested, lightning range rings.
 * onCreate reads the navigation arguments, onCreateView fills the views, and onMapLoaded sets up
 * the map and then adds the overlay, directly or after a settings refresh. onPause removes the
 * overlay and onResume rebuilds and reloads it. addOverlay returns early while an overlay exists
 * or while the context or map is missing, so it can be called from each of these paths.
 */
package com.soltanex.android.convergence.weather.locationdetail.bulletindetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.soltanex.android.convergence.application.MapViewFragment
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.databinding.FragmentBullletinDetailBinding
import com.soltanex.android.convergence.maps.DTNMapOverlay
import com.soltanex.android.convergence.maps.MapHelper
import com.soltanex.android.convergence.maps.MapLocation
import com.soltanex.android.convergence.maps.RingGroup
import com.soltanex.android.convergence.maps.RingGroupOptions
import com.soltanex.android.convergence.maps.setDarkMode
import com.soltanex.android.convergence.maps.settings.MapSettingsViewModel
import com.soltanex.android.convergence.weather.viewmodels.LocationInfo
import com.soltanex.android.core.prefs.Prefs
import com.soltanex.android.utils.DeviceHelper
import com.soltanex.android.utils.extensions.lifecycleActivity
import com.google.android.gms.common.images.Size
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class BulletinDetailFragment : MapViewFragment() {

    lateinit var binding: FragmentBullletinDetailBinding

    private var locationInfo: LocationInfo? = null
    private var bulletinText: String? = null
    /**
     * These lateinit fields are set only in onCreate when arguments exist, and later code reads
     * them, so without arguments those reads throw UninitializedPropertyAccessException.
     */
    private lateinit var latLngBounds: LatLngBounds
    private lateinit var bulletinTitle: String
    private lateinit var bulletinDescription: String
    private var bulletinColor: Int? = null

    // View.
    private var googleMap: GoogleMap? = null
    private var mapOverlay: DTNMapOverlay? = null
    private var mapLayers: List<String>? = null
    /**
     * Holds the locations that currently carry rings, so the next addOverlay can remove their old
     * rings before replacing them.
     */
    private var mapLocations = emptyList<MapLocation>()

    private fun addOverlay() {
        // Only add the overlay once.
        if (mapOverlay != null) return
        val ctx = context ?: return
        val map = googleMap ?: return
        val mapView = binding.mapView
        // The map view's pixel width and height go through DeviceHelper.pixelsToDevicePixels and
        // are truncated to Int for the overlay size.
        val size = with(DeviceHelper) {
            Size(
                pixelsToDevicePixels(mapView.width.toFloat()).toInt(),
                pixelsToDevicePixels(mapView.height.toFloat()).toInt()
            )
        }
        mapOverlay = DTNMapOverlay(viewLifecycleOwner.lifecycleScope, ctx, map, size)

        // Add layers.
        val layers = (mapLayers ?: listOf("NWS_BULLETINS", "RADAR"))
        // Layers are sorted by ascending zIndex before they are assigned to the overlay.
        val defaultLayersSorted = MapHelper.getLayersByName(layers.toTypedArray()).sortedBy { it.zIndex }
        mapOverlay?.layers = defaultLayersSorted

        // Add Lightning Rings
        val lightningLayer = locationInfo
        if (lightningLayer != null) {
            if (layers.contains("LIGHTNING")) {

                // Rings are drawn for one location only, the bulletin's own locationInfo.
                val locations = listOf(
                    MapLocation(title = lightningLayer.name, coordinate = lightningLayer.geoCoord)
                )

                // Remove Existing Rings
                for (location in mapLocations) {
                    location.ringGroup?.removeRings()
                }
                mapLocations = locations

                // Add
                mapLocations.forEach {
                    val coordinate = LatLng(it.coordinate.latitude, it.coordinate.longitude)
                    // All and Selected both draw a ring group around the location, and None draws
                    // nothing.
                    when (MapSettingsViewModel.readDisplayRangeRings()) {
                        MapSettingsViewModel.LightingRangeRingMode.All,
                        MapSettingsViewModel.LightingRangeRingMode.Selected -> {
                            googleMap?.run {
                                val options = RingGroupOptions.ringGroupFromLocation(coordinate)
                                it.ringGroup = RingGroup().apply {
                                    setOptions(this@run, options, zoomToFit = false)
                                }
                            }
                        }
                        MapSettingsViewModel.LightingRangeRingMode.None -> {}
                    }
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Get alertInfo passed in.
        val args = arguments
        if (args != null) {
            val args = BulletinDetailFragmentArgs.fromBundle(args)
            locationInfo = args.alertInfo.locationInfo
            bulletinText = args.alertInfo.bulletinText
            // Builds a Google Maps LatLngBounds from the argument's southwest and northeast
            // corners.
            latLngBounds = args.alertInfo.latLngBounds.run {
                LatLngBounds(
                    com.google.android.gms.maps.model.LatLng(southwest.latitude, southwest.longitude),
                    com.google.android.gms.maps.model.LatLng(northeast.latitude, northeast.longitude)
                )
            }
            bulletinTitle = args.alertInfo.bulletinTitle
            bulletinDescription = args.alertInfo.bulletinDescription
            bulletinColor = args.alertInfo.bulletinColor
            mapLayers = args.alertInfo.mapLayers
        }

        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBullletinDetailBinding.inflate(inflater, container, false)

        val mapView = binding.mapView
        super.setMapView(mapView, savedInstanceState)

        // Set the action bar title.
        val activity = (lifecycleActivity as AppCompatActivity)
        activity.supportActionBar?.setTitle(locationInfo?.name)

        binding.bulletinTextView.text = bulletinText
        binding.titleTextView.text = bulletinTitle
        binding.detailTextView.text = bulletinDescription
        // The colour is applied only when the arguments supply one; otherwise the card keeps the
        // background from its layout.
        bulletinColor?.let { binding.colorBarView.setCardBackgroundColor(it.toInt()) }

        return binding.root
    }

    override fun onMapLoaded(map: GoogleMap) {
        googleMap = map
        map.setDarkMode(lifecycleActivity)
        // Turn off unnecessary map controls.
        with(map.uiSettings) {
            isCompassEnabled = false
            isZoomControlsEnabled = false
            isMyLocationButtonEnabled = false
            // With all gestures off, the user cannot move the map away from the bulletin bounds.
            isAllGesturesEnabled = false
        }
        // By providing width/height, this will zoom the map to LatLngBounds exactly.
        googleMap?.run {
            val width = binding.mapView.width
            val height = binding.mapView.height
            // The map type comes from the stored Convergence.MapType preference, falling back to
            // the normal map.
            mapType = Prefs.integerForKeyWithDefault("Convergence.MapType", GoogleMap.MAP_TYPE_NORMAL)
            // The bounds are fitted to the map view's current width and height with a padding of
            // 0.
            moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, width, height, 0))
        }
        // With no map layers loaded yet, settings are refreshed first and the overlay is added in
        // the callback.
        if (DTNUserManager.mapLayers.isEmpty()) {
            DTNUserManager.refreshSettings {
                addOverlay()
            }
        } else {
            addOverlay()
        }
    }

    override fun onPause() {
        // Clean up our overlay.
        mapOverlay?.remove()
        // Setting the field to null lets the once-only check in addOverlay and the check in
        // onResume build a new overlay.
        mapOverlay = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Re-add the overlay and reload its content.
        if (mapOverlay == null) {
            addOverlay()
            mapOverlay?.loadContent()
        }
    }

}
