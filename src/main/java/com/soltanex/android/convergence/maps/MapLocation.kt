package com.soltanex.android.convergence.maps

import com.soltanex.android.core.extras.LatLng
import com.google.android.gms.maps.model.Marker

/**
 * MapLocation
 *
 * struct to hold info about the map view pins the app adds for each location
 *
 */
data class MapLocation(val title: String, val coordinate: LatLng) {
    /**
     * These are declared in the body, so they are not part of equals, hashCode, toString or copy.
     */
    var marker: Marker? = null
    var ringGroup: RingGroup? = null
}
