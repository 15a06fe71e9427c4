/*
 * Wraps one location from the map location query; title, coordinate and canDisplay are recomputed
 * from its saved-location fragment on every read. marker and ringGroup start null and hold map
 * objects that a caller attaches.
 */
package com.soltanex.android.convergence.maps

import com.soltanex.android.convergence.MapLocationListQuery
import com.soltanex.android.convergence.fragment.SavedLocationIdentifier
import com.soltanex.android.convergence.graphql.LocationType
import com.soltanex.android.convergence.graphql.locationType
import com.soltanex.android.convergence.weather.coordinate
import com.soltanex.android.core.extras.LatLng
import com.google.android.gms.maps.model.Marker

class MapSavedLocation(
    val data: MapLocationListQuery.Location
) {
    val savedLocation: SavedLocationIdentifier
            get() = data.fragments.savedLocationIdentifier

    val coordinate: LatLng
        get() = savedLocation.coordinate()
    val title: String?
        get() = savedLocation.name
    /**
     * Current and static locations can be shown; an invalid current location cannot.
     */
    val canDisplay: Boolean
        get() = when (savedLocation.locationType) {
            LocationType.CurrentLocation,
            LocationType.StaticLocation -> true
            LocationType.InvalidCurrentLocation -> false
        }

    var marker: Marker? = null
    var ringGroup: RingGroup? = null
}
