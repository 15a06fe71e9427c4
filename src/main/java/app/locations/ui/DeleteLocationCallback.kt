package app.locations.ui

import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.fragment.SavedLocationIdentifier
import com.soltanex.android.convergence.weather.LocationListFragment
import com.soltanex.android.utils.extensions.performOnMainThread

class DeleteLocationCallback(
	val fragment: LocationListFragment,
	val viewHolder: RecyclerView.ViewHolder,
	val savedLocationIdentifier: SavedLocationIdentifier
	) : (Result<Any>) -> Unit {
	override fun invoke(result: Result<Any>) {
		// Moves to the main thread before touching views. A failed delete puts the card back.
		if (result.isSuccess) performOnMainThread(LocationDeletedRunnable(fragment, viewHolder, savedLocationIdentifier))
		else performOnMainThread { ResetCardOnClickListener(viewHolder, fragment).onClick(null, 0) }
	}
}
