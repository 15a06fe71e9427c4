/*
 * Row click listener that navigates from the category screen to the alert settings destination,
 * passing the bound category as the argument.
 */
package app.weather.alertsettings.ui

import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertCategory
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingsCategoryFragmentDirections

class CategoryDestNavigationListener(
    val category: AlertCategory,
    val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        val direction = AlertSettingsCategoryFragmentDirections.actionAlertSettingsCategoryDestToAlertSettingsDest(category)
        // The controller is found from the holder's item view, not the clicked view, so that view
        // must sit inside a navigation host.
        Navigation.findNavController(holder.itemView).navigate(direction)
    }
}
