package com.soltanex.android.convergence.weather

import androidx.paging.PositionalDataSource
import com.soltanex.android.convergence.weather.viewmodels.LocationDataViewModel
import java.lang.ref.WeakReference
import kotlin.math.min

class LocationListDataSource(
        private val locationIds: List<String>,
        private val locationDataViewModelRef: WeakReference<LocationDataViewModel>?
) : PositionalDataSource<String>() {

    private fun loadLocationsInRange(
            startPos: Int, endPos: Int,
            callback: (newLocationIds: List<String>) -> Unit
    ) {
        // With no reference or a collected view model, the callback is never invoked.
        val locationDataViewModel = locationDataViewModelRef?.get() ?: return
        // An out-of-bounds range also returns without calling back.
        val newLocationIds = locationIdsForRange(startPos, endPos) ?: return
        // A cached range is delivered synchronously with no query.
        if (locationDataViewModel.locationCache.isRangeCached(startPos, endPos)) {
            callback(newLocationIds)
            return
        }
        // Empty uncached ranges also never call back.
        if (newLocationIds.isEmpty()) {
            // Nothing to fetch yet
            return
        }
        // The ids are delivered only when queryForRange invokes its completion.
        locationDataViewModel.queryForRange(startPos, endPos, newLocationIds) {
            callback(newLocationIds)
        }
    }

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<String>) {
        val startPos = 0
        // Clamped to the list size: pageSize 20 with 7 ids loads positions 0 until 7.
        val endPos = min(startPos + (params.pageSize), locationIds.size)
        loadLocationsInRange(startPos, endPos) {
            // Passes position 0 and the full count so paging knows the total size.
            callback.onResult(it, 0, locationIds.size)
        }
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<String>) {
        val startPos = params.startPosition
        val endPos = min(startPos + (params.loadSize), locationIds.size)
        loadLocationsInRange(startPos, endPos) {
            callback.onResult(it)
        }
    }

    /**
     *	Returns subset off all location Ids (all location ids for current query)
     *	@param startRange: First expected index
     *	@param endRange: Index after the last expected one
     *	@return location Ids in the specified range of all location ids, or null if the range is out of bounds
     */
    fun locationIdsForRange(startRange: Int, endRange: Int): List<String>? {
        // subList throws for a negative start, start > end (IllegalArgumentException), or end > size;
        // each becomes null.
        return try {
            locationIds.subList(startRange, endRange)
        } catch (e: IndexOutOfBoundsException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

}
