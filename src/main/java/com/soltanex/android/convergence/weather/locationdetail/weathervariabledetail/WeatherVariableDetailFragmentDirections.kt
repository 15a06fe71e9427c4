/*
 * Each companion function returns this screen's navigation action by delegating to the matching
 * global action of the location detail graph, so both give the same NavDirections.
 */
package com.soltanex.android.convergence.weather.locationdetail.weathervariabledetail

import androidx.navigation.NavDirections

import com.soltanex.android.convergence.LocationDetailGraphDirections

class WeatherVariableDetailFragmentDirections {
  companion object {
    public fun actionGlobalConsultation(): NavDirections = LocationDetailGraphDirections.actionGlobalConsultation()

    public fun actionGlobalMap(): NavDirections = LocationDetailGraphDirections.actionGlobalMap()

    public fun actionGlobalSettings(): NavDirections = LocationDetailGraphDirections.actionGlobalSettings()

    public fun actionGlobalWeather(): NavDirections = LocationDetailGraphDirections.actionGlobalWeather()
  }
}
