/*
 * Keeps the circles drawn on a GoogleMap for one options set, so they can be replaced together.
 */
package com.soltanex.android.convergence.maps

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle

class RingGroup {
    private val rings: MutableList<Circle> = mutableListOf()
    private var options: RingGroupOptions? = null

    // set function
    fun setOptions(
        map: GoogleMap,
        options: RingGroupOptions?,
        zoomToFit: Boolean = true
    ) {
        // Takes previous circles off the map first; with null options nothing new is drawn.
        removeRings()
        this.options = options
        options?.let {
            rings.clear()
            it.circleOptions.forEach { option ->
                val newRing = map.addCircle(option)
                rings.add(newRing)
            }
            if(zoomToFit) {
                map.zoomToFitRings(rings)
            }
        }
    }

    // remove function
    fun removeRings() {
        // Removes each circle from the map; the list is emptied only when new options arrive.
        rings.forEach {
            it.remove()
        }
    }
}
