/*
 * Lists the detail sections with fixed integer view types that serve as view tags. Each section
 * maps to a layout, a localized display name and whether the user may disable it.
 */
package com.soltanex.android.convergence.weather.locationdetail

import androidx.annotation.LayoutRes
import com.soltanex.android.convergence.R
import com.soltanex.android.utils.extensions.localize

enum class LocationDetailSection(val viewType: Int) {
    BULLETINS(0),
    LIGHTNING(1),
    PRECIP(2),
    CONDITIONS(3),
    MAP(4),
    WEATHER_VARIABLES(5),
    HOURLY(6),
    DAILY(7);


    companion object {

        /**
         * Built from values() so fromInt returns null for an unknown type, such as 9.
         */
        val sectionsByType: Map<Int, LocationDetailSection> = values().associateBy { it.viewType }

        fun fromInt(type: Int) = sectionsByType[type]

        @LayoutRes
        fun layoutId(type: Int): Int {
            return when (fromInt(type)) {
                CONDITIONS -> R.layout.view_current_conditions
                DAILY -> R.layout.view_daily_forecasts
                HOURLY -> R.layout.view_hourly_forecasts
                WEATHER_VARIABLES -> R.layout.view_weather_variables
                MAP -> R.layout.view_map
                BULLETINS -> R.layout.view_bulletins
                LIGHTNING -> R.layout.view_lightning
                PRECIP -> R.layout.view_precip
                else -> 0
            }

        }
    }

    val sectionName: String get() {

        // Localizes the enum constant's name, e.g. "HOURLY".
        return this.toString().localize()
    }

    /**
     * Bulletins, lightning and precipitation return false; the rest return true.
     */
    val isAllowedToBeDisabled: Boolean get() {
        return (when(this){
            BULLETINS,
            LIGHTNING,
            PRECIP->false
            CONDITIONS,
            MAP,
            WEATHER_VARIABLES,
            HOURLY,
            DAILY
                ->true
        })
    }

}
