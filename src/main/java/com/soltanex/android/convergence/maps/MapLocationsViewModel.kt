package com.soltanex.android.convergence.maps

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.MapLocationListQuery
import com.soltanex.android.convergence.application.AppDevice
import com.soltanex.android.convergence.graphql.GraphQLManager
import app.maps.overlay.LocationsResultCallback

/**
 * MapLocationsViewModel
 *
 * View model for Maps location list
 *
 * @property queryManager queryManager that holds the MapLocationListQuery query Queries the locations from the GraphQLService
 * @property query Queries the locations from GraphQLService passes AppDevice.deviceId into the query
 * @property settingsData Live data that holds the settings data of AppDevice.deviceId
 */
class MapLocationsViewModel() : ViewModel(), Observer<Boolean> {
    private val queryManager = GraphQLManager<
            MapLocationListQuery,
            MapLocationListQuery.Data,
            MapLocationListQuery.Data,
            Operation.Variables
            >()

    /**
     * Built once with the device id at construction. refreshData reuses it, so a new device id is
     * used only after this query is replaced.
     */
    var query = MapLocationListQuery(Input.fromNullable(AppDevice.deviceId))
    val settingsData = MutableLiveData<MapLocationListQuery.Data>()

    /** init: Fetch the locations for the app device
     */
    init {
        // The first fetch starts as soon as the view model is created. Results are delivered
        // through LocationsResultCallback, which holds this view model.
        queryManager.fetch(query, LocationsResultCallback(this))
    }

    /** refreshData: Refresh the device settings and locations
     */
    fun refreshData() {
        queryManager.fetch(query, LocationsResultCallback(this))
    }

    /**
     * Observed Boolean values are ignored.
     */
    override fun onChanged(t: Boolean?) {
    }
}
