/*
 * On swipe, reloads view-model data and swaps the swipe spinner for the loading progress view.
 */
package app.locations.ui

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.soltanex.android.convergence.weather.LocationListFragment
import com.soltanex.android.core.dates.Date

class LocationListRefreshListener(val fragment: LocationListFragment) : SwipeRefreshLayout.OnRefreshListener {
	override fun onRefresh() {
		// Distant past forces LocationListInvalidObserver's 60-second staleness check to pass.
		fragment.lastUpdated = Date.distantPast()
		fragment.locationIdsViewModel.refreshData()
		fragment.swipeContainer.isRefreshing = false
		fragment.binding.loadingProgress.visibility = View.VISIBLE
	}
}
