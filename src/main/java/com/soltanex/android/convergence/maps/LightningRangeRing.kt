package com.soltanex.android.convergence.maps

import com.soltanex.android.utils.ResourceHelper

data class LightningRangeRing(val value: Int,
                              val units: String) {
    // Radius in meters; units other than miles are treated as kilometers
    val radius: Double

    init {
        val locale = ResourceHelper.primaryLocale()
        // Matching ignores case, so "Miles" or "MILES" also convert; 5 miles gives about 8046.7 m.
        val lowercaseUnits = units.lowercase()
        radius = when (lowercaseUnits) {
            "miles" -> value.toDouble() * 1609.34
            else    -> value.toDouble() * 1000.0
        }
    }
}
