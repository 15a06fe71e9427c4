/*
 * On each id-list change, re-subscribes the fragment's adapter to a fresh paged list, moving
 * observation off the previous LiveData.
 */
package app.locations.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.soltanex.android.convergence.weather.LocationListFragment

class LocationIdsObserver(val fragment: LocationListFragment) : Observer<List<*>> {
	private var pagedObserver: LocationListPagedObserver? = null
	// locationIdsPagedList builds a new LiveData on every read, so the observed one is kept.
	private var pagedList: LiveData<PagedList<String>>? = null

	override fun onChanged(list: List<*>) {
		// Detaching first keeps a stale LiveData from also submitting lists.
		pagedObserver?.let { pagedList?.removeObserver(it) }
		val observer = LocationListPagedObserver(fragment)
		pagedObserver = observer
		// Observation is tied to the fragment's view lifecycle.
		pagedList = fragment.locationIdsViewModel.locationIdsPagedList.also { it.observe(fragment.viewLifecycleOwner, observer) }
	}
}
