/*
 * Opens the detail screen for a tapped saved location, packing its id, name and coordinates into a
 * LocationInfo passed with a recipient flag.
 */
package app.locations.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.soltanex.android.convergence.LocationListDisplayQuery
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.fragment.SavedLocationIdentifier
import com.soltanex.android.convergence.graphql.LocationType
import com.soltanex.android.convergence.graphql.locationType
import com.soltanex.android.convergence.weather.LocationListFragment
import com.soltanex.android.convergence.weather.LocationListFragmentDirections
import com.soltanex.android.convergence.weather.viewmodels.LocationInfo
import com.soltanex.android.core.extras.LatLng

class LocationDetailClickListener(
	val savedLocationIdentifier: SavedLocationIdentifier,
	val fragment: LocationListFragment,
	val location: LocationListDisplayQuery.Location
	) : View.OnClickListener {
	override fun onClick(view: View) {
		// Taps on a location typed InvalidCurrentLocation are ignored and navigate nowhere.
		if (savedLocationIdentifier.locationType != LocationType.InvalidCurrentLocation) {
			val locationInfo = LocationInfo(savedLocationIdentifier.id, savedLocationIdentifier.name,
				LatLng(savedLocationIdentifier.latitude, savedLocationIdentifier.longitude))
			// isRecipient is nullable, so only an explicit true sets the flag; null and false both
			// pass false.
			val action = LocationListFragmentDirections.actionLocationsDestToLocationDetailGraph(locationInfo, location.isRecipient == true)
			// Navigates by the raw action id, with the arguments bundle taken from the directions
			// object.
			fragment.findNavController().navigate(R.id.action_locations_dest_to_location_detail_graph, action.arguments)
		}
	}
}
