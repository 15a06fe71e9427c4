/*
 * Calls setNoAlertVisibility with false for the holder whatever the result, success and failure
 * alike.
 */
package app.locations.ui

import androidx.recyclerview.widget.RecyclerView
import com.soltanex.android.convergence.weather.LocationRecyclerViewAdapter

class HolderUpdateCallback(val holder: RecyclerView.ViewHolder) : (Result<Any>) -> Unit {
	override fun invoke(result: Result<Any>) {
		LocationRecyclerViewAdapter.setNoAlertVisibility(holder, false)
	}
}
