/*
 * Forwards a click to the row's onSelect callback with the holder's item view; a null row or
 * callback makes the click do nothing.
 */
package app.weather.alertsettings.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingsViewModel

class TableRowClickListener(
    val row: AlertSettingsViewModel.TableRow?,
    val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        row?.onSelect?.invoke(holder.itemView)
    }
}
