package app.maps.overlay

import com.soltanex.android.convergence.maps.MapFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/**
 * Basic map onclick listener used to update the current layout of saved map locations.
 */
class MapClickListener(private val fragment: MapFragment): GoogleMap.OnMapClickListener {

    override fun onMapClick(latLng: LatLng) {
        // The tapped position is ignored; any tap refreshes the saved locations.
        fragment.refreshSavedLocations()
    }
}
