/*
 * Turns a tap on an alert setting's switch into a modifySetting call that sets enabled to the
 * switch's checked state and discards the result.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings.listeners

import android.view.View
import android.widget.Switch
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingDetailViewModel
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.views.AlertSettingBaseViewHolder

class SwitchCheckedClickListener(
    private val delegate: AlertSettingBaseViewHolder.OnSettingsInteraction,
    private val data: AlertSettingDetailViewModel
) : View.OnClickListener {
    /**
     * The clicked view must be a Switch, or the cast throws; CompoundButton toggles before the
     * click listener runs, so isChecked is the new state.
     */
    override fun onClick(view: View) {
        delegate.modifySetting(
            data.setting,
            SettingCheckedUpdater((view as Switch).isChecked),
            ResultIgnoringLambda()
        )
    }
}
