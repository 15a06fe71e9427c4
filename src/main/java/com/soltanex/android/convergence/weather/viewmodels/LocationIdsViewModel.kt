/*
 * Keeps the location ids for one device and turns them into a paged source for a list.
 * getLocationIds swaps the query's device variable and refreshes only when the device id changes.
 * onModelChanged pulls the ids out of the result, builds a new data source factory and posts the
 * list. A true value from DTNUserManager.locationsChanged starts a new fetch, and onModelRefreshed
 * flags the shown data as invalid. One LocationDataViewModel is shared, through a WeakReference,
 * by every factory this model builds, and it is cleared on each model change.
 */
package com.soltanex.android.convergence.weather.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.LocationListQuery
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.fragment.SavedLocationIdentifier
import com.soltanex.android.convergence.graphql.GraphQLViewModel
import com.soltanex.android.convergence.weather.LocationListDataSourceFactory
import com.soltanex.android.core.events.EventBusHelper
import com.soltanex.android.utils.extensions.falseIfNull
import java.lang.ref.WeakReference

private const val ICON_MODELS_QUERY_TIMEOUT = 60

/**
 * Retrieve a list of locations for the current user and provide them in a manner consumable by a recyclerview.
 * Along with the locations a cache is stored to reduce the amount of duplicate data retrieved
 * as the user scrolls through the list
 */
class LocationIdsViewModel(private val pageSize: Int) : GraphQLViewModel<LocationListQuery, LocationListQuery.Data, LocationListQuery.Data, Operation.Variables>(), Observer<Boolean> {

    /**
     * Compared against each request so that repeating the same device id does no new fetch.
     */
    private var lastDeviceId: String? = null
    private val locationIds = MutableLiveData<List<String>>()
    private val mutableLocationDataInvalid = MutableLiveData(false)
    val locationDataInvalid: LiveData<Boolean>
        get() = mutableLocationDataInvalid

    val locationDataViewModel = LocationDataViewModel()
    /**
     * Replaced in onModelChanged when the id list changes, so until the first result arrives it
     * pages over an empty list.
     */
    var dataSourceFactory = LocationListDataSourceFactory(emptyList(), WeakReference(locationDataViewModel))

    private var currentQuery = LocationListQuery(Input.fromNullable(null))
    override var query: LocationListQuery
        get() = currentQuery
        set(value) {
            currentQuery = value
        }

    init {
        configureUpdate(ICON_MODELS_QUERY_TIMEOUT)
        // observeForever is not tied to a lifecycle, so the removal in onCleared is what detaches
        // this model.
        DTNUserManager.locationsChanged.observeForever(this)
    }

    fun getLocationIds(deviceId: String?): LiveData<List<String>> {
        // Calling with "a" and then "a" again only returns the same LiveData. Switching to null
        // records null but keeps the old query and does not refresh.
        if (lastDeviceId != deviceId) {
            lastDeviceId = deviceId

            deviceId?.let {

                val deviceVars = Input.fromNullable(deviceId)
                query = LocationListQuery(deviceVars)
                refreshData()
            }
        }
        return locationIds
    }

    val locationIdsPagedList: LiveData<PagedList<String>>
        get() {
            // Each read wraps the factory current at that moment in a new LiveData, so read it
            // again after the ids change.
            return dataSourceFactory.toLiveData(pageSize)
        }

    fun getSavedLocationIdentifier(locationId: String): SavedLocationIdentifier? {
        return locationDataViewModel.getSavedLocationIdentifier(locationId)
    }

    fun locationCache(): PositionalLocationCache {
        return locationDataViewModel.locationCache
    }

    override fun onCleared() {
        super.onCleared()
        DTNUserManager.locationsChanged.removeObserver(this)
        EventBusHelper.unregister(this)
    }

    fun purgeData() {
        locationDataViewModel.clear()
    }

    override fun onChanged(didChange: Boolean?) {

        // A null value counts as false, so only true starts a fetch.
        if (didChange.falseIfNull()) {
            fetchData()
        }
    }

    override fun onModelChanged(data: LocationListQuery.Data?) {
        // The shared location data is cleared on every result, even when the id list turns out to
        // be unchanged.
        locationDataViewModel.clear()
        // Null data gives an empty list, and locations or ids that are null are dropped.
        val locationIds = data?.currentUser?.locations?.mapNotNull {
            it?.id?.let { locId ->
                locId
            }
        } ?: emptyList()

        // Lists compare by content, so an identical id list keeps the existing factory and posts
        // nothing.
        if (locationIds != this.locationIds.value) {
            dataSourceFactory = LocationListDataSourceFactory(locationIds, WeakReference(locationDataViewModel))
            this.locationIds.postValue(locationIds)
        }
    }

    override fun onModelRefreshed(data: LocationListQuery.Data?) {
        // Only ever set to true here and never reset in this class.
        mutableLocationDataInvalid.postValue(true)
    }

}
