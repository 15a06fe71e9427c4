/*
 * Fetches display data for a window of saved location ids and stores each match in a cache keyed
 * by list position. queryForRange fills the cache, getSavedLocationIdentifier reads from it and
 * clear empties it.
 */
package com.soltanex.android.convergence.weather.viewmodels

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.LocationListDisplayQuery
import com.soltanex.android.convergence.application.AppDevice
import com.soltanex.android.convergence.fragment.SavedLocationIdentifier
import com.soltanex.android.convergence.graphql.GraphQLManager

class LocationDataViewModel {

    val locationCache = PositionalLocationCache()

    private val graphQLManager = GraphQLManager<LocationListDisplayQuery, LocationListDisplayQuery.Data, LocationListDisplayQuery.Data, Operation.Variables>()

    /**
     * Returns null when the id is not cached or the cached location has no identifier fragment.
     */
    fun getSavedLocationIdentifier(locationId: String): SavedLocationIdentifier? {
        return locationCache.getLocation(locationId)?.fragments?.savedLocationIdentifier
    }

    /**
     * The callback runs only when the fetch succeeds.
     */
    fun queryForRange(rangeStartPos: Int, rangeEndPos: Int, rangeLocationIds: List<String>, callback: (List<LocationListDisplayQuery.Location?>) -> Unit) {

        graphQLManager.fetch(LocationListDisplayQuery(rangeLocationIds, Input.fromNullable(AppDevice.deviceId))) {
            if (it.isSuccess) {
                // When data, the user or the locations are missing, this is an empty list, so no
                // requested id finds a match.
                val locations = it.getOrNull()?.currentUser?.locations ?: listOf()
                val positionedLocations = mutableListOf<LocationListDisplayQuery.Location?>()
                // Builds one entry per requested id in request order, with null where the response
                // has no match. When several locations match, the first one is used.
                rangeLocationIds.forEach { locationId ->
                    locations.firstOrNull { fragment ->
                        fragment?.fragments?.savedLocationIdentifier?.id == locationId
                    }.apply {
                        positionedLocations.add(this)
                    }
                }
                // Dropping unmatched ids means the callback list can be shorter than the request
                // and may not line up with positions.
                val filteredLocations = positionedLocations.filterNotNull()

                // When nothing matched, the cache is left unchanged.
                if (filteredLocations.isNotEmpty()) {
                    // Position i takes the location for rangeLocationIds[i - rangeStartPos]. For example, start 10
                    // maps index 0 to position 10. Positions whose id is missing from the response,
                    // and positions beyond the list, are skipped.
                    for (i in rangeStartPos until rangeEndPos) {
                        positionedLocations.getOrNull(i - rangeStartPos)?.apply {
                            locationCache.addPositionalLocation(i, this)
                        }
                    }
                }
                callback.invoke(filteredLocations)
            }
        }
    }

    fun clear() {
        locationCache.clear()
    }
}
