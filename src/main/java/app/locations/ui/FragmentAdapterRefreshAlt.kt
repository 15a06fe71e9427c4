/*
 * Refreshes the fragment's whole adapter if present; ResetCardOnClickListener runs it after
 * animating.
 */
package app.locations.ui

import com.soltanex.android.convergence.weather.LocationListFragment

class FragmentAdapterRefreshAlt(val fragment: LocationListFragment) : Runnable {
	override fun run() {
		fragment.recyclerAdapter?.notifyDataSetChanged()
	}
}
