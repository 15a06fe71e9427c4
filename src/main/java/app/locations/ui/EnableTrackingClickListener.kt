/*
 * Click handler that posts a location-tracking request event and then closes the permission
 * dialog, in that order.
 */
package app.locations.ui

import android.view.View
import com.soltanex.android.convergence.events.EventLocationTrackingRequested
import com.soltanex.android.convergence.weather.LocationPermissionDialogFragment

class EnableTrackingClickListener(val dialog: LocationPermissionDialogFragment) : View.OnClickListener {
	override fun onClick(view: View?) {
		EventLocationTrackingRequested.postEvent()
		dialog.dismiss()
	}
}
