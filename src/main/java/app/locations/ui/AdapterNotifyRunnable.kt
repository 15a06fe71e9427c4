/*
 * Runs a full notifyDataSetChanged on the given location adapter when invoked.
 */
package app.locations.ui

import com.soltanex.android.convergence.weather.LocationRecyclerViewAdapter

class AdapterNotifyRunnable(val adapter: LocationRecyclerViewAdapter) : Runnable {
	override fun run() {
		adapter.notifyDataSetChanged()
	}
}
