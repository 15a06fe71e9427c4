/*
 * Exposes the four global navigation actions under this graph's name. Each one returns whatever
 * the same-named action in MainNavigationDirections returns, and the private constructor leaves
 * only the companion.
 */
package com.soltanex.android.convergence

import androidx.navigation.NavDirections

class WeatherGraphDirections private constructor() {
    companion object {
        fun actionGlobalConsultation(): NavDirections = MainNavigationDirections.actionGlobalConsultation()

        fun actionGlobalMap(): NavDirections = MainNavigationDirections.actionGlobalMap()

        fun actionGlobalSettings(): NavDirections = MainNavigationDirections.actionGlobalSettings()

        fun actionGlobalWeather(): NavDirections = MainNavigationDirections.actionGlobalWeather()
    }
}
