/*
 * Holds one category of a location's alert settings with the groups derived from them, and builds
 * updated copies instead of changing settings in place.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings

import com.google.gson.Gson
import com.soltanex.android.convergence.fragment.AlertSettingDetail
import java.io.Serializable

data class AlertCategory(
        val name: String,
        val settings: List<AlertSettingDetail>,
        var groups: List<AlertGroup>,
        val locationId: String,
        val priority: Int) : Serializable {

    /**
     * Swaps in the setting with the same id and keeps the order, then rebuilds the groups from the
     * updated list so their children also hold the new value.
     */
    constructor(alertCategory: AlertCategory, newSetting: AlertSettingDetail) : this(
            alertCategory.name,
            alertCategory.settings.map { existingSetting ->
                when (existingSetting.id) {
                    newSetting.id -> newSetting
                    else -> existingSetting
                }
            },
            groupsFrom(alertCategory.settings.map { if (it.id == newSetting.id) newSetting else it }, alertCategory.locationId),
            alertCategory.locationId,
            alertCategory.priority)

    /**
     * Takes the groups as given and does not check them against settings.
     */
    constructor(alertCategory: AlertCategory, newGroups: List<AlertGroup>) : this(
            alertCategory.name,
            alertCategory.settings,
            newGroups,
            alertCategory.locationId,
            alertCategory.priority)

    /**
     * Settings with priorities 3, 1 and 2 are stored as 1, 2, 3, and the category gets priority 1;
     * with no settings its priority is Int.MAX_VALUE. Groups are built from the unsorted input.
     */
    constructor(name: String?, settings: List<AlertSettingDetail>, locationId: String) : this(
            name ?: "UNNAMED",
            settings.sortedBy { it.priority },
            groupsFrom(settings, locationId),
            locationId,
            settings.map { it.priority }.minOrNull() ?: Int.MAX_VALUE)

    /**
     * AlertSettingDetail is not Serializable, so a category saved with the back stack is written
     * as its JSON form and read back from it.
     */
    private fun writeReplace(): Any = SerializedForm(Gson().toJson(this))

    /**
     * readResolve returns the category that Gson rebuilt from the JSON, so readers get that
     * category in place of this holder.
     */
    private class SerializedForm(val json: String) : Serializable {
        private fun readResolve(): Any = Gson().fromJson(json, AlertCategory::class.java)
    }

    companion object {
        /**
         * A setting becomes a group only when isGrouping is true. Its children are the settings
         * whose parentGroupId, as a string, equals the group id, and a null group name becomes
         * empty.
         */
        fun groupsFrom(alertSettingDetails: List<AlertSettingDetail>, locationId: String): List<AlertGroup> =
                alertSettingDetails.filter {
                    it.isGrouping == true
                }.map { groupSetting ->
                    AlertGroup(groupSetting.id, groupSetting.name ?: "",
                            locationId,
                            groupSetting,
                            alertSettingDetails.filter { it.parentGroupId.toString() == groupSetting.id })
                }
    }
}
