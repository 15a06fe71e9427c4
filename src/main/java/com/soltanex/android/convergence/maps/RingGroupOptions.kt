/*
 * Pairs a map location with range-ring circle options styled for drawing, largest ring first. Both
 * factories sort rings by descending radius. The ring at position i gets the i-th stroke color and
 * a 10-pixel width, so the outermost ring always takes the first color.
 */
package com.soltanex.android.convergence.maps

import com.soltanex.android.convergence.R
import com.soltanex.android.utils.ResourceHelper
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng

/**
 * Contains the domain logic to discern the appropriate range rings to render on the map based on
 * various factors
 */
data class RingGroupOptions(val location: LatLng, val circleOptions: List<CircleOptions>) {

    companion object {
        val strokeColors:List<Int> = listOf(ResourceHelper.getColor(R.color.strokeAdvisory),
            ResourceHelper.getColor(R.color.strokeCaution),
            ResourceHelper.getColor(R.color.strokeWarning))

        val fillColors = listOf(ResourceHelper.getColor(R.color.fillAdvisory),
            ResourceHelper.getColor(R.color.fillCaution),
            ResourceHelper.getColor(R.color.fillWarning))

        /**
         * Needs a non-empty list: the group's location is the center of the largest circle, and
         * first() throws on an empty list.
         */
        fun ringGroupFromCircles(circleOptions: List<CircleOptions>) : RingGroupOptions {
            val rings = circleOptions.sortedByDescending { it.radius }
                .mapIndexed { index, circleOptions ->
                    circleOptions.strokeColor(strokeColors[index]).strokeWidth(10f)
                }
            val location = rings.first().center

            return RingGroupOptions(location, rings)
        }

        fun ringGroupFromLocation(location: LatLng): RingGroupOptions  {
            // Zero-radius rings are dropped before sorting, so they take no color slot; e.g. radii
            // 0, 5 and 2 become 5 then 2.
            val rings = location.rangeRingOverlays
                .filter { it.radius > 0 }
                .sortedByDescending { it.radius }
                .mapIndexed { index, circleOptions ->
                    circleOptions.strokeColor(strokeColors[index]).strokeWidth(10f)
                }
            return RingGroupOptions(location, rings)
        }
    }
}
