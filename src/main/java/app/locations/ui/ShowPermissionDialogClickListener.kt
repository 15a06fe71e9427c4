/*
 * Shows a fresh LocationPermissionDialogFragment as a bottom sheet over the adapter's referenced
 * fragment.
 */
package app.locations.ui

import android.view.View
import com.soltanex.android.convergence.weather.LocationPermissionDialogFragment
import com.soltanex.android.convergence.weather.LocationRecyclerViewAdapter

class ShowPermissionDialogClickListener(val adapter: LocationRecyclerViewAdapter) : View.OnClickListener {
	override fun onClick(v: View) {
		val fragment = adapter.fragmentRef?.get()
		val modalBottomSheet = LocationPermissionDialogFragment()
		
		// If the reference is empty, the dialog is built but never shown.
		fragment?.parentFragmentManager?.let {
			modalBottomSheet.show(it, "ModalBottomSheet")
		}
	}
}
