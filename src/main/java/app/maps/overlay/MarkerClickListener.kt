package app.maps.overlay

import com.soltanex.android.convergence.maps.MapFragment
import com.soltanex.android.convergence.maps.MapSavedLocation
import com.soltanex.android.convergence.maps.settings.MapSettingsViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/**
 * Listener used to select objects on the map.
 */
class MarkerClickListener(private val fragment: MapFragment): GoogleMap.OnMarkerClickListener {

    override fun onMarkerClick(marker: Marker): Boolean {
        // Only markers that carry a MapSavedLocation tag select a location.
        if(MapSettingsViewModel.readDisplayRangeRings() == MapSettingsViewModel.LightingRangeRingMode.Selected) {
            (marker.tag as? MapSavedLocation)?.let { fragment.selectLocation(it) }
        }

        // Returning false keeps the map's default marker behaviour, such as centering and showing
        // the info window.
        return false
    }
}
