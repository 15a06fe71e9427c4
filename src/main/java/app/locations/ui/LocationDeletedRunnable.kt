/*
 * After a successful delete, shows a 5000 ms snackbar naming the location, then reports the
 * holder's row as removed to the adapter.
 */
package app.locations.ui

import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.fragment.SavedLocationIdentifier
import com.soltanex.android.convergence.weather.LocationListFragment
import com.soltanex.android.convergence.weather.LocationViewHolder
import com.google.android.material.snackbar.Snackbar

class LocationDeletedRunnable(
	val fragment: LocationListFragment,
	val viewHolder: RecyclerView.ViewHolder,
	val savedLocationIdentifier: SavedLocationIdentifier) : Runnable {
	override fun run() {
		fragment.view?.let {
			Snackbar.make(it, "${savedLocationIdentifier.name} deleted", 5000).show()
		}
		// Requires a LocationViewHolder; any other holder type makes the cast throw.
		fragment.recyclerAdapter?.notifyItemRemoved((viewHolder as LocationViewHolder).adapterPosition)
	}
}
