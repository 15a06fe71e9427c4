/*
 * Forwards each global navigation action of the consultation graph to MainNavigationDirections, so
 * both graphs share the same NavDirections.
 */
package com.soltanex.android.convergence

import androidx.navigation.NavDirections

/**
 * Private constructor, so only the companion functions are used.
 */
class ConsultationGraphDirections private constructor() {
    companion object {
        fun actionGlobalConsultation(): NavDirections = MainNavigationDirections.actionGlobalConsultation()

        fun actionGlobalMap(): NavDirections = MainNavigationDirections.actionGlobalMap()

        fun actionGlobalSettings(): NavDirections = MainNavigationDirections.actionGlobalSettings()

        fun actionGlobalWeather(): NavDirections = MainNavigationDirections.actionGlobalWeather()
    }
}
