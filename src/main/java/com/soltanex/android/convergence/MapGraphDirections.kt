/*
 * Exposes the same four global actions under the map graph's name. Each one delegates to
 * MainNavigationDirections, so both classes produce directions with identical action ids.
 */
package com.soltanex.android.convergence

import androidx.navigation.NavDirections

class MapGraphDirections {
  companion object {
    fun actionGlobalMap(): NavDirections = MainNavigationDirections.actionGlobalMap()

    fun actionGlobalConsultation(): NavDirections =
        MainNavigationDirections.actionGlobalConsultation()

    fun actionGlobalWeather(): NavDirections = MainNavigationDirections.actionGlobalWeather()

    fun actionGlobalSettings(): NavDirections = MainNavigationDirections.actionGlobalSettings()
  }
}
