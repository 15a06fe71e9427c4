/*
 * Maps an alert setting to a copy made by safeCopy with only enabled set to the checked value
 * captured at construction, for use as a modifySetting update.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings.listeners

import com.soltanex.android.convergence.type.UpdatedAlertSetting
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.safeCopy

class SettingCheckedUpdater(private val checked: Boolean) : (UpdatedAlertSetting) -> UpdatedAlertSetting {
    override fun invoke(setting: UpdatedAlertSetting) = setting.safeCopy(enabled = checked)
}
