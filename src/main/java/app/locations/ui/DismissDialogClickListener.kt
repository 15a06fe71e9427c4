/*
 * Click handler that closes the location permission dialog and does nothing else.
 */
package app.locations.ui

import android.view.View
import com.soltanex.android.convergence.weather.LocationPermissionDialogFragment

class DismissDialogClickListener(val dialog: LocationPermissionDialogFragment) : View.OnClickListener {
	override fun onClick(view: View?) {
		dialog.dismiss()
	}
}
