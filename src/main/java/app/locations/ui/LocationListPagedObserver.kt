/*
 * Submits each paged id list to the fragment's adapter and clears both loading indicators.
 */
package app.locations.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.soltanex.android.convergence.weather.LocationListFragment

class LocationListPagedObserver(val fragment: LocationListFragment) : Observer<PagedList<*>> {
	override fun onChanged(list: PagedList<*>) {
		// Elements are assumed to be String ids.
		@Suppress("UNCHECKED_CAST")
		fragment.recyclerAdapter?.submitList(list as PagedList<String>)
		
		fragment.binding.loadingProgress.visibility = View.GONE
		fragment.swipeContainer.isRefreshing = false
		
		// Attaching only when different avoids resetting the list on later submissions.
		if (fragment.binding.list.adapter != fragment.recyclerAdapter) {
			fragment.binding.list.adapter = fragment.recyclerAdapter
		}
		
	}
}
