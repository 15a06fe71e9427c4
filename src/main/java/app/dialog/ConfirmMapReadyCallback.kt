/*
 * Once the map is ready, animates the camera to the fragment's location at zoom 12 and drops a
 * draggable marker there. It stores the marker in fragment.marker and routes drag events to a
 * ConfirmMarkerDragListener built on the same fragment. With a null location the map is left
 * untouched and no marker or drag listener is set.
 */
package app.dialog

import com.soltanex.android.convergence.weather.add.LocationSearchConfirmFragment
import com.soltanex.android.convergence.weather.add.ConfirmMarkerDragListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class ConfirmMapReadyCallback (private val fragment: LocationSearchConfirmFragment) : OnMapReadyCallback{
    override fun onMapReady(map: GoogleMap) {
        if(fragment.location != null) {
            val latlng = LatLng(fragment.location!!.latitude, fragment.location!!.longitude)
            map.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().target(latlng).zoom(12f).build()))
            // The marker lives on the fragment, so the drag listener can reach it through the same
            // fragment reference.
            fragment.marker = map.addMarker(MarkerOptions().position(latlng))
            fragment.marker?.isDraggable = true
            map.setOnMarkerDragListener(ConfirmMarkerDragListener(fragment))
        }
    }

}
