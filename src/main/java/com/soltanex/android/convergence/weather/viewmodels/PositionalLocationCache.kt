/*
 * Maps list positions to fetched display locations so that pages already loaded need not be
 * fetched again. Every method is synchronized on the instance, so page loads and lookups from
 * different threads share one map under one lock. Ranges are half-open, with the start included
 * and the end excluded.
 */
package com.soltanex.android.convergence.weather.viewmodels

import com.soltanex.android.convergence.LocationListDisplayQuery
import com.soltanex.android.convergence.application.AppDevice
import com.soltanex.android.utils.extensions.isNull

class PositionalLocationCache {
    /**
     * Public and keyed by position. Positions may have gaps.
     */
    val locationsByPosition = HashMap<Int, LocationListDisplayQuery.Location>()

    /**
     * This writer is synchronized.
     */
    @Synchronized
    fun addPositionalLocation(pos: Int, location: LocationListDisplayQuery.Location) {
        locationsByPosition[pos] = location
    }

    @Synchronized
    fun clear() {
        locationsByPosition.clear()
    }

    @Synchronized
    fun getLocation(locationId: String?): LocationListDisplayQuery.Location? {

        if (locationId.isNull()) { return null }

        // Scans every entry. If several positions hold the same id, which one is returned depends
        // on HashMap iteration order.
        return locationsByPosition.filter { it.value.fragments.savedLocationIdentifier.id == locationId }.values.firstOrNull()
    }

    @Synchronized
    fun isRangeCached(startRange: Int, endRange: Int): Boolean {
        // For (2, 5) positions 2, 3 and 4 must all be present. An empty range, where start >= end,
        // returns true.
        return (startRange until endRange).all {
            locationsByPosition.containsKey(it)
        }
    }

    @Synchronized
    fun locationsForRange(startRange: Int, endRange: Int): List<LocationListDisplayQuery.Location> {
        // Missing positions are skipped, so the list can be shorter than the range.
        return (startRange until endRange).mapNotNull {
            locationsByPosition[it]
        }
    }

    @Synchronized
    fun roamingLocation(): LocationListDisplayQuery.Location? = locationsByPosition.values.let { values ->
        for(loc in values) {
            // Returns the first location whose device id equals this device's. The order among
            // matches is unspecified.
            if (loc.fragments.savedLocationIdentifier.deviceId == AppDevice.deviceId) {
                return loc
            }
        }

        null
    }

    @Synchronized
    fun updateLocation(location: LocationListDisplayQuery.Location) {
        // Matches on whole-identifier equality. first() throws NoSuchElementException when no
        // position holds this identifier.
        val matchedPosition = locationsByPosition.filter { it.value.fragments.savedLocationIdentifier == location.fragments.savedLocationIdentifier }.keys.first()

        locationsByPosition.replace(matchedPosition, location)
    }
}
