/*
 * Wraps the display-units and time-format preference items and turns their selected strings into
 * enum settings. Missing or unrecognised values fall back to 12-hour time and English units. Only
 * the display-units item is exposed through the one-row table formed by numItems and item.
 */
package com.soltanex.android.convergence.settings

import com.soltanex.android.convergence.type.DisplayUnitPref
import com.soltanex.android.convergence.type.TimeFormatPref
import java.util.Locale

/**
 * Holds the user's display preference items
 */
data class UserPrefs(
        val displayUnits: PreferenceItem,
        val timeFormat: PreferenceItem
) {

    val format : TimeFormatPref
        get() {
            // Matching ignores case, so "24h" also gives 24-hour time; null or any other value
            // gives 12-hour.
            return when (timeFormat.selectedValue?.toUpperCase(Locale.US)) {
                "24H" -> { TimeFormatPref.TWENTYFOURHOUR }
                "12H" -> { TimeFormatPref.TWELEVEHOUR }
                else -> { TimeFormatPref.TWELEVEHOUR }
            }
        }

    val units : DisplayUnitPref
        get() {
            // A null selection returns ENGLISH at once; otherwise the lowercased value is looked
            // up, and UNKNOWN__ is also mapped to ENGLISH.
            val value = displayUnits.selectedValue?.toLowerCase(Locale.US) ?: return DisplayUnitPref.ENGLISH
            return DisplayUnitPref.safeValueOf(value).let {
                when (it) {
                    DisplayUnitPref.UNKNOWN__ -> DisplayUnitPref.ENGLISH
                    else -> it
                }
            }
        }

    /**
     * The number of items in the display table
     */
    val numItems: Int
        get() = 1

    /**
     * Get a view item from the list
     */
    fun item(row: Int): PreferenceItem? =
            when (row) {
                // timeFormat cannot be reached through item, consistent with numItems being 1.
                0 -> { displayUnits }
                else -> null
            }
}
