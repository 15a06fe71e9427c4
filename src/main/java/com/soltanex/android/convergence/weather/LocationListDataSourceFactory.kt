/*
 * Supplies the paging library with LocationListDataSource instances over a fixed list of location
 * ids.
 */
package com.soltanex.android.convergence.weather

import androidx.paging.DataSource
import com.soltanex.android.convergence.weather.viewmodels.LocationDataViewModel
import java.lang.ref.WeakReference

class LocationListDataSourceFactory(
        private val locationIds: List<String>,
        private val locationDataViewModelRef: WeakReference<LocationDataViewModel>?

) : DataSource.Factory<Int, String>() {
    /**
     * Each call returns a new data source with the same id list and view model reference, so after
     * invalidation paging gets a fresh source.
     */
    override fun create(): DataSource<Int, String> =
            LocationListDataSource(locationIds, locationDataViewModelRef)
}
