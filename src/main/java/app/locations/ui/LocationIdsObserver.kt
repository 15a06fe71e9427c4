package app.locations.ui

import androidx.lifecycle.Observer
import com.soltanex.android.convergence.weather.LocationListFragment

class LocationIdsObserver(val fragment: LocationListFragment) : Observer<List<*>> {
	override fun onChanged(list: List<*>) {
		// Paging is observed only once ids emit, tied to the view lifecycle.
		fragment.locationIdsViewModel.locationIdsPagedList.observe(fragment.viewLifecycleOwner, LocationListPagedObserver(fragment))
	}
}
