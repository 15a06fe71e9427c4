/*
 * Gives the forecast screen the four global actions, to map, weather, consultation and settings,
 * each delegating to LocationDetailGraphDirections. The private constructor leaves only the
 * companion functions usable.
 */
package com.soltanex.android.convergence.weather.locationdetail.forecast

import androidx.navigation.NavDirections
import com.soltanex.android.convergence.LocationDetailGraphDirections

class ForecastFragmentDirections private constructor() {
    companion object {
        fun actionGlobalMap(): NavDirections = LocationDetailGraphDirections.actionGlobalMap()
        fun actionGlobalWeather(): NavDirections = LocationDetailGraphDirections.actionGlobalWeather()
        fun actionGlobalConsultation(): NavDirections = LocationDetailGraphDirections.actionGlobalConsultation()
        fun actionGlobalSettings(): NavDirections = LocationDetailGraphDirections.actionGlobalSettings()
    }
}
