/*
 * Passes the ready GoogleMap from the Maps SDK callback to the map view fragment's onMapLoaded.
 */
package app.navigation

import com.soltanex.android.convergence.application.MapViewFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

class MapReadyListener(private val mapViewFragment: MapViewFragment) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        mapViewFragment.onMapLoaded(map)
    }
}
