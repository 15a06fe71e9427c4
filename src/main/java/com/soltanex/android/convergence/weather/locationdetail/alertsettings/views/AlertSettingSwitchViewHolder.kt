/*
 * Shows one alert setting as an on/off switch in the alert-settings list: the switch is looked up
 * once when the holder is created, and each configure call, which can run again when the holder is
 * reused, resets its label, checked state and click listener from the row data, so nothing from an
 * earlier row stays behind.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings.views

import android.view.View
import android.widget.Switch

import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingDetailRowViewModel
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingDetailViewModel
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.listeners.SwitchCheckedClickListener

class AlertSettingSwitchViewHolder(itemView: View) :
    AlertSettingBaseViewHolder<AlertSettingDetailViewModel>(itemView) {
    var `switch`: Switch? = null

    companion object {
        const val INITIAL_VALUE = 0
    }

    init {
        `switch` = itemView.findViewById(R.id.settingsSwitch)
    }

    override fun configure(
        delegate: OnSettingsInteraction,
        data: AlertSettingDetailViewModel
    ) {
        // The cast throws a ClassCastException if this holder is bound to a row that is not a
        // Setting.
        val settingRow = data.row as AlertSettingDetailRowViewModel.Setting
        `switch`!!.apply {
            text = settingRow.alertCriteria.name
            isChecked = data.setting.enabled
            setOnClickListener(
                SwitchCheckedClickListener(delegate = delegate, data = data)
            )
        }
    }
}
