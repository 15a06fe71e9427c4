/*
 * Binds a footer row by showing its description text; the delegate is not used.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings.views

import android.view.View
import android.widget.TextView
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingDetailRowViewModel
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingDetailViewModel

class AlertSettingFooterViewHolder(itemView: View): AlertSettingBaseViewHolder<AlertSettingDetailViewModel>(itemView) {

    override fun configure(
        delegate: OnSettingsInteraction,
        data: AlertSettingDetailViewModel
    ) {
        // The cast throws ClassCastException if the adapter hands this holder a row that is not a
        // Footer, so row types must match holder types.
        val row = data.row as AlertSettingDetailRowViewModel.Footer
        itemView.findViewById<TextView>(R.id.footerTitle).text = row.description
    }
}
