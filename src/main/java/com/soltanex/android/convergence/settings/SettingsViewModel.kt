/*
 * Holds the settings screen state: which alert rows the account may show, where each section
 * starts in the flat list, and the night mode flag. initializeSettings has DTNUserManager refresh,
 * then rebuilds the rows and derives the section offsets and the total count in the refresh
 * callback. Night mode is read from Prefs at construction and applied to AppCompatDelegate, then
 * saved and published only when it changes.
 */
package com.soltanex.android.convergence.settings

import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.core.prefs.Prefs
import com.soltanex.android.utils.extensions.falseIfNull
import unnamed.SettingsNavigation

class SettingsViewModel: ViewModel() {

    companion object {
        const val NIGHT_MODE = "NIGHT_MODE"

        /**
         * Numbers start at 1 and follow declaration order; the adapter indexes sectionOffsets with
         * sectionNum minus one, so numbering and order must stay in step.
         */
        enum class SettingsSection(val sectionNum: Int) {
            AlertSettings(1),
            Notifications(2),
            Prefs(3),
            Device(4),
            Support(5)
        }
    }

    private val nightModeEnabled = MutableLiveData<Boolean>()

    /**
     * This works only because nightModeEnabled is declared above, since initializers and init
     * blocks run top to bottom.
     */
    init {
        this.setNightModeEnabled(Prefs.booleanForKeyWithDefault(NIGHT_MODE, true))
    }

    var numSettings: Int = 0
        private set

    val sections
        get() = SettingsSection.values()

    var settingsRows: List<TableRow> = emptyList()
    var sectionOffsets: List<Int> = emptyList()
        private set

    data class TableRow(
        val title: String,
        val description: String? = null,
        @DrawableRes val iconResourceId: Int? = null,
        val onSelect: (view: View) -> Unit
    )

    /**
     * numSettings and sectionOffsets change only inside the refresh callback, and onComplete runs
     * after both are set.
     */
    fun initializeSettings(onComplete: (() -> Unit)? = null) {
        DTNUserManager.refreshSettings {
            settingsRows = mutableListOf<TableRow>().apply {
                if (DTNUserManager.accountSupportsLightning && DTNUserManager.accountCanManagerAlerts) {
                    this.add(
                        TableRow(
                            "lightningRules",
                            description = "lightningRulesDescription",
                            onSelect = SettingsNavigation.lightningNavigation
                        )
                    )
                }
                if (DTNUserManager.accountSupportsPrecipTimer && DTNUserManager.accountCanManagerAlerts) {
                    this.add(
                        TableRow(
                            "precipTimer",
                            description = "precipTimerDescription",
                            onSelect = SettingsNavigation.precipitationNavigation
                        )
                    )
                }
            }

            // Each section first records the running total and then adds its size. Alert rows add
            // their list size, Prefs adds the userPrefs item count (zero when absent), and every
            // other section adds one. Two alert rows and three prefs give offsets 0, 2, 3, 6, 7
            // and a numSettings of 8.
            var offset = 0
            val sectionOffsets = mutableListOf<Int>()
            sections.forEach { section ->
                sectionOffsets.add(offset)
                when(section) {
                    SettingsSection.AlertSettings -> offset += this.settingsRows.size
                    SettingsSection.Prefs -> {
                        offset += DTNUserManager.userPrefs?.numItems ?: 0
                    }
                    else -> offset++
                }
            }
            numSettings = offset
            this.sectionOffsets = sectionOffsets

            onComplete?.invoke()
        }
    }

    ////
    // Night Mode
    ////

    val isNightModeEnabled: LiveData<Boolean>
        get() = nightModeEnabled
    fun isNightModeEnabledBoolean() = nightModeEnabled.value.falseIfNull()
    fun setNightModeEnabled(enabled: Boolean) {
        when(enabled) {
            true -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        // postValue delivers later, so a repeated call before delivery still sees the old value
        // and writes again.
        if (isNightModeEnabledBoolean() != enabled) {
            Prefs.setBooleanForKey(enabled, NIGHT_MODE)
            Prefs.synchronize()
            nightModeEnabled.postValue(enabled)
        }
    }
}
