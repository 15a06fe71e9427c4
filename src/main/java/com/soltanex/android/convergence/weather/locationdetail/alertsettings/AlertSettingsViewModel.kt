/*
 * Loads alert settings for one location through a GraphQL query that is fetched at construction,
 * then turns the result into state for a sectioned settings table. onModelChanged groups alert
 * criteria into priority-sorted AlertCategory objects posted to categories, builds one location
 * row per category and account-gated global rows, then computes each section's starting row offset
 * and the total row count. didUpdate rebuilds the category list when a single setting changes.
 * numSettings, sectionOffsets and the row lists stay at their empty defaults until onModelChanged
 * runs.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.soltanex.android.convergence.AlertSettingsQuery
import com.soltanex.android.convergence.application.AppDevice
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.fragment.AlertSettingDetail
import com.soltanex.android.convergence.graphql.GraphQLViewModel
import com.soltanex.android.utils.extensions.localize
import unnamed.AlertSettingsCategoryNavigation

class AlertSettingsViewModel(val locationId: String) :
    GraphQLViewModel<AlertSettingsQuery, AlertSettingsQuery.Data, AlertSettingsQuery.Data, Operation.Variables>() {

    companion object {
        enum class SettingsSection(val sectionNum: Int){
            PushAlerts(1),
            LocationAlertSettings(2),
            GlobalAlertSettings(3),
            Account(4);

            /**
             * Gives each section a string key. Section 2 returns a different key when the account
             * cannot manage alerts, so the same section can yield two keys.
             */
            override fun toString(): String = when(this.sectionNum){
                1 -> "pushAlerts"
                2 -> if(DTNUserManager.accountCanManagerAlerts) "locationAlertSettings" else "alertManagementDisabled"
                3 -> "globalAlertSettings"
                4 -> "account"
                else -> ""
            }
        }
    }

    override var query: AlertSettingsQuery = AlertSettingsQuery(id = Input.fromNullable(locationId),
        deviceId = Input.fromNullable(AppDevice.deviceId))

    private val _categories = MutableLiveData<List<AlertCategory>>()
    val categories: LiveData<List<AlertCategory>>
        get() = _categories
    /**
     * Zero before the first post and whenever categories holds no value.
     */
    val countCategories: Int
        get() = _categories.value?.count() ?: 0

    val sections: Array<SettingsSection>
        get() = SettingsSection.values()

    var globalAlertRows: List<TableRow> = listOf()

    var locationAlertRows: List<TableRow> = listOf()

    var numSettings: Int = 0
        private set

    var sectionOffsets: List<Int> = listOf()
        private set

    var isRecipient: Boolean = false

    /**
     * Kotlin runs initializers in declaration order, so query and _categories are already set when
     * fetching starts here.
     */
    init {
        fetchData()
    }

    /**
     * A parentGroupId of 0 means the setting belongs to a category, so only categories are
     * rebuilt; otherwise each category's groups are rebuilt as well. Does nothing while categories
     * has no value. It uses the value setter, which LiveData allows only on the main thread.
     */
    fun didUpdate(alertSetting: AlertSettingDetail) {
        val oldCategories = _categories.value

        if (alertSetting.parentGroupId == 0) {
            val newCategories = oldCategories?.map { AlertCategory(it, alertSetting) }
            _categories.value = newCategories
        } else {
            val newCategories = oldCategories?.map { category ->
                val newGroups = category.groups.map { AlertGroup(it, alertSetting) }
                AlertCategory(AlertCategory(category, alertSetting), newGroups)
            }
            _categories.value = newCategories
        }
    }

    /**
     * Matches by name, so a caller holding a stale copy from before didUpdate gets the current
     * instance, or null if that category is gone.
     */
    fun getNewestGroup(category: AlertCategory): AlertCategory? = _categories.value?.find { it.name == category.name }

    override fun onModelChanged(data: AlertSettingsQuery.Data?) {

        val tmpLocationAlertRows = mutableListOf<TableRow>()

        val id = data?.location?.fragments?.savedLocationIdentifier?.id
        val ruleSetId = data?.location?.alertSettings?.alertRuleSetId
        val alertSettingsData = data?.location?.alertSettings?.alertCriteria
        
        // False when any step of the path is missing.
        isRecipient = data?.location?.alertSettings?.isRecipient ?: false

        // Categories are built only when the location id, rule set id and criteria are all
        // present.
        if (id != null && ruleSetId != null && alertSettingsData != null) {

            val alertSettings = alertSettingsData.map {
                it.fragments.alertSettingDetail
            }

            // Build our list of categories.
            // This little line uniques our list of categories then maps each category to the alerts
            // that belong to it.
            val records = HashSet(alertSettings.map { it.category })
                .map { category ->
                    AlertCategory(category, settings = alertSettings.filter { it.category == category }, locationId = id)
                }

            // HashSet iteration order is arbitrary, so sorting by priority is what fixes the order
            // of both categories and location rows.
            records.sortedBy { it.priority }.also {
                // postValue is delivered later, so categories can briefly lag behind
                // locationAlertRows, which are set at once.
                _categories.postValue(it)

                it.forEach { category ->
                    val row = TableRow(title = category.name, description = "", onSelect = {})
                    tmpLocationAlertRows.add(row)
                }

            }

            locationAlertRows = tmpLocationAlertRows

        } else { // All of this is missing, so just blow categories away
            _categories.postValue(listOf())

            locationAlertRows = listOf()
        }

        val tmpGlobalAlertRows = mutableListOf<TableRow>()

        val user = DTNUserManager

        // Each global row needs both its feature flag and alert-management permission; without
        // them globalAlertRows ends up empty.
        if(user.accountSupportsLightning && user.accountCanManagerAlerts){
            val title = "lightningRules".localize()
            val description = "lightningRulesDescription".localize()
            val row = TableRow(title = title, description = description, onSelect = AlertSettingsCategoryNavigation.lightningNavigation)
            tmpGlobalAlertRows.add(row)
        }

        if(user.accountSupportsPrecipTimer && user.accountCanManagerAlerts){

            val title = "precipTimer".localize()
            val description = "precipTimerDescription".localize()
            val row = TableRow(title = title, description = description, onSelect = AlertSettingsCategoryNavigation.precipitationNavigation)

            tmpGlobalAlertRows.add(row)
        }

        globalAlertRows = tmpGlobalAlertRows

        val tmpOffsets = mutableListOf<Int>()
        var currentRowCount = 0

        // Sections run in declared order. With 1 push row, 3 location rows, 2 global rows and 1
        // account row, the offsets are [0, 1, 4, 6] and numSettings is 7.
        sections.forEach {

            tmpOffsets.add(currentRowCount) // set our offset

            currentRowCount += when(it){
                SettingsSection.GlobalAlertSettings -> globalAlertRows.size
                SettingsSection.LocationAlertSettings -> locationAlertRows.size
                else -> 1 // Each other section only has one row :)
            }

        }

        numSettings = currentRowCount
        sectionOffsets = tmpOffsets
    }

    /**
     * One row of the settings table; onSelect receives the tapped view.
     */
    data class TableRow(
        val title: String,
        val description: String? = null,
        val onSelect: (view: View) -> Unit
    )
}
