/*
 * Keeps bare location id strings by list position, so the ids for a page can be checked and read
 * without refetching. Only the add is synchronized; the other methods read or clear the map
 * without taking the lock.
 */
package com.soltanex.android.convergence.weather.viewmodels

class PositionalLocationIdCache {
    private val locationIdsByPosition = HashMap<Int, String>()

    @Synchronized
    fun addPositionalLocationId(pos: Int, locationId: String) {
        locationIdsByPosition[pos] = locationId
    }

    fun clear() {
        locationIdsByPosition.clear()
    }

    /**
     * Half-open: (0, 3) needs positions 0, 1 and 2. An empty range returns true.
     */
    fun isRangeCached(startRange: Int, endRange: Int): Boolean {
        return (startRange until endRange).all {
            locationIdsByPosition.containsKey(it)
        }
    }

    fun locationIdsForRange(startRange: Int, endRange: Int): List<String> {
        // Positions with no id are skipped, so the result may be shorter than the range.
        return (startRange until endRange).mapNotNull {
            locationIdsByPosition[it]
        }
    }
}
