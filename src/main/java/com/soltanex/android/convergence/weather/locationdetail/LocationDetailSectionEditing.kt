/*
 * Loads the enabled and disabled location detail sections from a JSON configuration in Prefs and
 * matches them against the current LocationDetailSection values. It then drops any section the
 * account does not support. Callers edit the two lists, and saveConfiguration writes them back
 * under the same key.
 */
package com.soltanex.android.convergence.weather.locationdetail

import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.core.prefs.Prefs
import com.google.gson.Gson
import com.google.gson.JsonParseException

class LocationDetailSectionEditing {
    var enabled = LocationDetailSection.values().toMutableList()
    var disabled = mutableListOf<LocationDetailSection>()
        set(value) {
            // Sorts the given list in place in enum declaration order before storing it, so every
            // assignment to disabled, including those in init, leaves it ordered.
            value.sort()
            field = value
        }

    init {
        val configuration = try {
            Gson().fromJson(Prefs.stringForKey("LocationDetailSectionConfiguration"), SectionConfiguration::class.java)
        } catch (e: JsonParseException) {
            null
        }

        // When nothing could be parsed, every section starts enabled.
        if (configuration == null) {
            enabled = LocationDetailSection.values().toMutableList()
            disabled = mutableListOf()
        } else {
            try {
                enabled = configuration.enabled.mapNotNull { name -> LocationDetailSection.values().firstOrNull { it.name == name } }.toMutableList()
                disabled = configuration.disabled.mapNotNull { name -> LocationDetailSection.values().firstOrNull { it.name == name } }.toMutableList()
                // These are removed before present is computed, so they count as missing and are
                // appended to enabled; a stored disabled section whose isAllowedToBeDisabled is
                // false ends up last in enabled.
                disabled.removeAll { !it.isAllowedToBeDisabled }
                val present = (enabled + disabled).toSet()
                val missing = LocationDetailSection.values().filterNot { it in present }
                enabled.addAll(missing)
            } catch (e: Exception) {
                // An unreadable stored configuration is ignored
            }
        }

        // Runs after the merge, because the missing-section step adds every enum value back.
        if(!DTNUserManager.accountSupportsLightning){
            enabled = enabled.filter{ it != LocationDetailSection.LIGHTNING }.toMutableList()
            disabled = disabled.filter{ it != LocationDetailSection.LIGHTNING }.toMutableList()
        }

        if(!DTNUserManager.accountSupportsPrecipTimer){
            enabled = enabled.filter{ it != LocationDetailSection.PRECIP }.toMutableList()
            disabled = disabled.filter{ it != LocationDetailSection.PRECIP }.toMutableList()
        }
    }

    fun saveConfiguration() {
        val jsonString = SectionConfiguration(enabled.map { it.toString() }, disabled.map { it.toString() }).jsonString
        // When serialization yields null nothing is written, and the previously stored
        // configuration stays.
        if (jsonString != null) {
            Prefs.setStringForKey(jsonString, "LocationDetailSectionConfiguration")
            Prefs.commitSynchronously()
        }
    }
}
