package com.soltanex.android.convergence.weather.add

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.soltanex.android.core.extras.LatLng

class ConfirmMarkerDragListener(
    private val fragment: LocationSearchConfirmFragment
) : GoogleMap.OnMarkerDragListener {
    /**
     * Copies the dropped position onto the fragment's marker and location, so the location is
     * saved where the marker was dropped. Nothing happens to the marker while it is null.
     */
    override fun onMarkerDragEnd(inMarker: Marker) {
        val fragmentMarker = fragment.marker
        fragmentMarker?.position = inMarker.position
        fragment.location?.latLng = LatLng(inMarker.position.latitude, inMarker.position.longitude)
    }

    /**
     * Only the end of a drag is acted on; start and in-between moves are ignored.
     */
    override fun onMarkerDragStart(inMarker: Marker) {
    }

    override fun onMarkerDrag(inMarker: Marker) {
    }
}
