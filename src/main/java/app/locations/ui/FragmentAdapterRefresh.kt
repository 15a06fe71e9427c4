/*
 * Fully refreshes the fragment's list adapter, or does nothing while it is null.
 */
package app.locations.ui

import com.soltanex.android.convergence.weather.LocationListFragment

class FragmentAdapterRefresh(val fragment: LocationListFragment) : Runnable {
	override fun run() {
		fragment.recyclerAdapter?.notifyDataSetChanged()
	}
}
