/*
 * Pairs one alert setting detail with the row model used to display it.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings

import com.soltanex.android.convergence.fragment.AlertSettingDetail

data class AlertSettingDetailViewModel(
    val setting: AlertSettingDetail,
    val row: AlertSettingDetailRowViewModel
)
