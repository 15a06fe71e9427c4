/*
 * Click listener that navigates with a fixed NavDirections, finding the controller through the
 * holder's item view, which must sit inside a navigation host.
 */
package app.weather.alertsettings.ui

import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

class ViewHolderNavigationListener(
    val holder: RecyclerView.ViewHolder,
    val directions: NavDirections
) : View.OnClickListener {
    override fun onClick(v: View) {
        Navigation.findNavController(holder.itemView).navigate(directions)
    }
}
