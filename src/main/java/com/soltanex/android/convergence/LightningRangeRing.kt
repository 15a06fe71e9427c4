/*
 * Converts a range ring's value and unit into a radius in metres and flags rings below a minimum
 * size.
 */
package com.soltanex.android.convergence

import com.soltanex.android.utils.ResourceHelper

data class LightningRangeRing(
        val value: Int,
        val units: String
) {
    val radius: Double
    private val lowercaseUnits: String
    val isTooSmall: Boolean

    init {
        val locale = ResourceHelper.primaryLocale()
        lowercaseUnits = units.lowercase()

        // Radius in meters
        radius = if (lowercaseUnits == "miles") {
            value.toDouble() * 1609.34
        } else {
            value.toDouble() * 1000.0
        }

        // Rings under 8 miles (12.8748 km) count as too small
        isTooSmall = if (lowercaseUnits == "miles") {
            value < 8
        } else {
            value < 12.8748
        }
    }
}
