/*
 * Sets up the small location map once Google Maps reports it loaded. It first applies dark mode
 * and a fixed, gesture-free normal map. It then centers the map on the location, with a marker and
 * a group of rings. It hooks up the tap listener. Last, it configures the overlay layers: directly
 * when DTNUserManager already has map layers, or else after a settings refresh. That refresh goes
 * through RefreshSettingsCallback, which posts MapOverlayRefreshRunnable to the main thread.
 */
package app.weather.locationdetail.listeners

import androidx.fragment.app.Fragment
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.maps.DTNMapOverlay
import com.soltanex.android.convergence.maps.RingGroupOptions
import com.soltanex.android.convergence.maps.setDarkMode
import com.soltanex.android.convergence.weather.locationdetail.views.MapViewHolder
import com.soltanex.android.utils.extensions.lifecycleActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class MapLoadedListener(private val mapViewHolder: MapViewHolder) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        // The activity comes from the holder's lifecycle owner only when that owner is a Fragment;
        // otherwise null is passed.
        mapViewHolder.googleMap.setDarkMode((mapViewHolder.lifecycleOwner as? Fragment)?.lifecycleActivity)
        mapViewHolder.googleMap?.run map@{
            mapType = GoogleMap.MAP_TYPE_NORMAL
            // Taps are still delivered to the click listener set below even with all gestures off.
            uiSettings.setAllGesturesEnabled(false)

            mapViewHolder.viewModel?.locationInfo?.run {
                LatLng(geoCoord.latitude, geoCoord.longitude).let { location ->
                    moveCamera(CameraUpdateFactory.newLatLngZoom(location, 11f))
                    // The marker is kept on the holder, and its icon is centered on the point by
                    // the 0.5, 0.5 anchor.
                    mapViewHolder.marker = addMarker(
                        MarkerOptions()
                            .position(location)
                            .anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.asset_marker))
                    )

                    // this@map is the GoogleMap, because the inner run block's receiver is the
                    // location info.
                    mapViewHolder.ringGroup.setOptions(
                        this@map,
                        RingGroupOptions.ringGroupFromLocation(location)
                    )
                }
            }
        }
        mapViewHolder.googleMap?.setOnMapClickListener(MapClickListener(mapViewHolder))
        //If no map layers are loaded yet, refresh the user settings first
        if (DTNUserManager.mapLayers.isEmpty())
            DTNUserManager.refreshSettings(RefreshSettingsCallback(mapViewHolder))
        else
            mapViewHolder.configureLayers(DTNMapOverlay.enabledLayers())
    }
}
