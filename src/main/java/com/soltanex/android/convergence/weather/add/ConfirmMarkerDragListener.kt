package com.soltanex.android.convergence.weather.add

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class ConfirmMarkerDragListener(
    private val fragment: LocationSearchConfirmFragment
) : GoogleMap.OnMarkerDragListener {
    /**
     * Copies the dropped position onto the fragment's marker. Nothing happens while that marker is
     * null.
     */
    override fun onMarkerDragEnd(inMarker: Marker) {
        val fragmentMarker = fragment.marker
        fragmentMarker?.position = inMarker.position
    }

    /**
     * Only the end of a drag is acted on; start and in-between moves are ignored.
     */
    override fun onMarkerDragStart(inMarker: Marker) {
    }

    override fun onMarkerDrag(inMarker: Marker) {
    }
}
