package app.maps.overlay

import androidx.navigation.fragment.findNavController
import com.soltanex.android.convergence.maps.MapFragment
import com.soltanex.android.convergence.maps.MapFragmentDirections
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Posts a marker to the map with a longpress or tapandhold and displays
 * the location dialog.
 */
class MapLongClickListener(private val fragment: MapFragment): GoogleMap.OnMapLongClickListener {

    override fun onMapLongClick(latLng: LatLng) {
        // Only one interrogate marker exists at a time; the previous one is removed before the new
        // one is added.
        fragment.interrogateMarker?.remove()

        //Copy the pressed position
        val titleWithFormat = LatLng(latLng.latitude, latLng.longitude)

        //Add a new marker
        fragment.interrogateMarker = fragment.map?.addMarker(MarkerOptions().position(titleWithFormat))

        //Show the dialog
        fragment.findNavController().navigate(
            MapFragmentDirections.actionToplevelMapDestToInterrogateDialogFragmentDest(
                latLng.latitude.toFloat(),
                latLng.longitude.toFloat()
            )
        )
    }
}
