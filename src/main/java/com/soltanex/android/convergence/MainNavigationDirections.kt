/*
 * Factory functions that each return argument-free NavDirections for one global navigation action
 * id. They are meant to be passed to a NavController to move between the map, consultation,
 * weather and settings destinations.
 */
package com.soltanex.android.convergence

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MainNavigationDirections {
  companion object {
    fun actionGlobalMap(): NavDirections = ActionOnlyNavDirections(R.id.action_global_map)

    fun actionGlobalConsultation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_consultation)

    fun actionGlobalWeather(): NavDirections = ActionOnlyNavDirections(R.id.action_global_weather)

    fun actionGlobalSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_global_settings)
  }
}
