/*
 * Starts a saved-location delete from a dialog button; DeleteLocationCallback then, on the main
 * thread, removes the row on success or slides the card back on failure.
 */
package app.locations.ui

import android.content.DialogInterface
import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.fragment.SavedLocationIdentifier
import com.soltanex.android.convergence.graphql.deleteLocation
import com.soltanex.android.convergence.weather.LocationListFragment

class DeleteLocationClickListener(
	val savedLocationIdentifier: SavedLocationIdentifier,
	val fragment: LocationListFragment,
	val viewHolder: RecyclerView.ViewHolder
	) : DialogInterface.OnClickListener {
	
	/**
	 * Ignores the dialog and button index, so any button wired here deletes.
	 */
	override fun onClick(dialog: DialogInterface?, which: Int) {
		DTNUserManager.deleteLocation(savedLocationIdentifier,
			DeleteLocationCallback(fragment, viewHolder, savedLocationIdentifier))
	}
}
