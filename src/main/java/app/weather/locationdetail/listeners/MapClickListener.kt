/*
 * Opens the full map screen when the small map in the location detail is tapped. It passes the
 * location name, its latitude and longitude as floats, and its id.
 */
package app.weather.locationdetail.listeners

import androidx.navigation.findNavController
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.locationdetail.LocationDetailFragmentDirections
import com.soltanex.android.convergence.weather.locationdetail.views.MapViewHolder
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

class MapClickListener(private val mapViewHolder: MapViewHolder) : GoogleMap.OnMapClickListener {
    override fun onMapClick(location: LatLng) {
        val navigation = mapViewHolder.viewModel?.locationInfo?.run {
            LocationDetailFragmentDirections
                .actionLocationDetailDestToMapDest(
                    name,
                    geoCoord.latitude.toFloat(),
                    geoCoord.longitude.toFloat(),
                    id
                )
        }
        // When the view model or its location info is missing, navigation is null and navigate is
        // called with no arguments.
        mapViewHolder.itemView
            .findNavController()
            .navigate(R.id.action_location_detail_dest_to_map_dest, navigation?.arguments)
    }
}
