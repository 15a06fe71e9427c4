/*
 * Binds a header row: configure only sets the headerTextView text and reads neither the delegate
 * nor the row data.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings.views

import android.view.View
import android.widget.TextView
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingDetailViewModel

class AlertSettingHeaderViewHolder(itemView: View): AlertSettingBaseViewHolder<AlertSettingDetailViewModel>(itemView) {

    override fun configure(
        delegate: OnSettingsInteraction,
        data: AlertSettingDetailViewModel
    ) {
        itemView.findViewById<TextView>(R.id.headerTextView).text = "" // TODO: I wonder what we should be showing here?
    }
}
