/*
 * Hides the spinner on every invalid-flag update and, when data is invalid and stale, has the
 * adapter reload location data.
 */
package app.locations.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltanex.android.convergence.weather.LocationListFragment
import com.soltanex.android.core.dates.Date

class LocationListInvalidObserver(val fragment: LocationListFragment) : Observer<Boolean> {
	override fun onChanged(isInvalid: Boolean) {
		fragment.binding.loadingProgress.visibility = View.GONE
		
		// Only refresh when the last update is more than 60 seconds old
		if (isInvalid && fragment.lastUpdated.isEarlierThanNowBy(60 * 1000L)) {
			// Stamping the time first means another signal 30 s later is skipped.
			fragment.lastUpdated = Date.nowUTC()
			val layoutManager = fragment.binding.list.layoutManager as? LinearLayoutManager
			// A non-linear layout manager skips the reload yet keeps the new timestamp.
			if (layoutManager != null) {
				val localDataViewModel = fragment.locationIdsViewModel.locationDataViewModel
				fragment.recyclerAdapter?.refreshLocationData(layoutManager, localDataViewModel)
			}
		}
	}
}
