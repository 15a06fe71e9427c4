/*
 * Gives the bulletin detail screen the four global actions, to map, weather, consultation and
 * settings, each delegating to MapGraphDirections. The private constructor leaves only the
 * companion functions usable.
 */
package com.soltanex.android.convergence.weather.locationdetail.bulletindetail

import androidx.navigation.NavDirections
import com.soltanex.android.convergence.MapGraphDirections

class BulletinDetailFragmentDirections private constructor() {
    companion object {
        fun actionGlobalMap(): NavDirections = MapGraphDirections.actionGlobalMap()
        fun actionGlobalWeather(): NavDirections = MapGraphDirections.actionGlobalWeather()
        fun actionGlobalConsultation(): NavDirections = MapGraphDirections.actionGlobalConsultation()
        fun actionGlobalSettings(): NavDirections = MapGraphDirections.actionGlobalSettings()
    }
}
