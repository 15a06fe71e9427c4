/*
 * Gives the location-detail graph four global navigation actions, each returning the same-named
 * action from WeatherGraphDirections.
 */
package com.soltanex.android.convergence

import androidx.navigation.NavDirections

/**
 * The private constructor leaves only the companion functions usable.
 */
class LocationDetailGraphDirections private constructor() {
  companion object {
    fun actionGlobalWeather(): NavDirections = WeatherGraphDirections.actionGlobalWeather()

    fun actionGlobalSettings(): NavDirections = WeatherGraphDirections.actionGlobalSettings()

    fun actionGlobalMap(): NavDirections = WeatherGraphDirections.actionGlobalMap()

    fun actionGlobalConsultation(): NavDirections = WeatherGraphDirections.actionGlobalConsultation()
  }
}
