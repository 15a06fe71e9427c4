/*
 * Event carrying the device's current coordinate, which may be null. The three posting overloads
 * accept a LatLng, an Android Location or raw degrees, convert each to a LatLng, and post it on
 * the shared bus.
 */
package com.soltanex.android.core.events

import android.location.Location
import com.soltanex.android.core.extras.LatLng

class EventCurrentLocationChanged(
    geocoordinate: LatLng?
) {
    private val location: LatLng? = geocoordinate

    fun currentLocation() = location

    //region *** Posting ***

    companion object {
        fun postEvent(geocoordinate: LatLng?) {
            val event = EventCurrentLocationChanged(geocoordinate)
            EventBusHelper.eventBus.post(event)
        }

        fun postEvent(geocoordinate: Location?) {
            // A null Location yields a null coordinate, so subscribers still receive the event and
            // must handle the missing value.
            val current = geocoordinate?.run {
                LatLng(latitude, longitude)
            }
            val event = EventCurrentLocationChanged(current)
            EventBusHelper.eventBus.post(event)
        }

        fun postEvent(
            inLatitude: Double,
            inLongitude: Double
        ) {
            val geocoordinate = LatLng(inLatitude, inLongitude)
            val event = EventCurrentLocationChanged(geocoordinate)
            EventBusHelper.eventBus.post(event)
        }
    }

    //endregion
}
