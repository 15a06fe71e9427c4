/*
 * Models each kind of row in an alert-setting detail list as one sealed subtype, and maps integer
 * view-type codes back to enum constants and then to layout resource ids.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings

import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.fragment.AlertSettingDetail

sealed class AlertSettingDetailRowViewModel {
    data class Setting(val alertCriteria: AlertSettingDetail) : AlertSettingDetailRowViewModel()
    data class LeadTime(val leadTime: AlertSettingDetail.LeadTime) :
        AlertSettingDetailRowViewModel()

    /**
     * SeekBar and ItemList carry the same fields, a current value and its allowed choices, and
     * differ only in which layout renders them.
     */
    data class SeekBar(
        val option: AlertSettingDetail.Option,
        val index: Int,
        val current: ListValue,
        val allowed: List<ListValue>
    ) : AlertSettingDetailRowViewModel()

    data class ItemList(
        val option: AlertSettingDetail.Option,
        val index: Int,
        val current: ListValue,
        val allowed: List<ListValue>
    ) : AlertSettingDetailRowViewModel()

    data class Header(val title: String = "") : AlertSettingDetailRowViewModel()
    data class Footer(val description: String = "") : AlertSettingDetailRowViewModel()

    enum class ViewType(val viewType: Int) {
        HEADER(0), SETTING(1), LEAD_TIME(2), SEEK_BAR(3), ITEM_LIST(4), FOOTER(5);

        companion object {
            /**
             * Keyed by each constant's Int code; the codes are distinct, so no entry overwrites
             * another.
             */
            private val viewTypes = ViewType.values().associateBy { it.viewType }
            fun fromInt(type: Int) = viewTypes[type]
            /**
             * An unknown code such as 6 makes fromInt return null, so it falls to the else branch
             * and yields 0 rather than a layout id.
             */
            fun layoutId(type: Int) = when (fromInt(type)) {
                HEADER -> R.layout.view_alert_header_setting
                SETTING -> R.layout.view_alert_switch_setting
                // Lead-time and item-list rows share the spinner layout.
                LEAD_TIME, ITEM_LIST -> R.layout.view_alert_spinner_setting
                SEEK_BAR -> R.layout.view_alert_seekbar_setting
                FOOTER -> R.layout.view_alert_footer_setting
                else -> 0
            }
        }
    }
}
