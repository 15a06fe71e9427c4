/*
 * Holds a grouping setting of a location together with its child settings. The second constructor
 * copies the group with one child replaced by id.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings

import com.soltanex.android.convergence.fragment.AlertSettingDetail
import java.io.Serializable

data class AlertGroup(val id: String,
                      val name: String,
                      val locationId: String,
                      val groupSetting: AlertSettingDetail,
                      val settings: List<AlertSettingDetail>) : Serializable {

    /**
     * Searches only the children, so groupSetting is kept even when its id matches newSetting.
     */
    constructor(alertGroup: AlertGroup, newSetting: AlertSettingDetail) : this(
            alertGroup.id,
            alertGroup.name,
            alertGroup.locationId,
            alertGroup.groupSetting,
            alertGroup.settings.map { existingSetting ->
                when (existingSetting.id) {
                    newSetting.id -> newSetting
                    else -> existingSetting
                }
            })
}
