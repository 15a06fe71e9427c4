/*
 * Builds range-ring circle options centred on a coordinate from the radii in the current user's
 * lightning ruleset.
 */
@file:JvmName("RingGroupKt")

package com.soltanex.android.convergence.maps

import com.soltanex.android.convergence.authentication.DTNUserManager
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng

val LatLng.rangeRingOverlays: List<CircleOptions>
    get() {
        val lightningRuleset = DTNUserManager.lightningRuleset
        // A missing ruleset or range gives radius 0, which the final filter drops.
        val warningRadius = lightningRuleset?.warningRange?.radius ?: 0.0
        val cautionRadius = lightningRuleset?.cautionRange?.radius ?: 0.0
        val advisoryRadius = lightningRuleset?.advisoryRange?.radius ?: 0.0

        val rings = listOf(
            CircleOptions().center(this)
                .radius(warningRadius)
                .zIndex(200f),
            CircleOptions().center(this)
                .radius(advisoryRadius)
                .zIndex(200f),
            CircleOptions().center(this)
                .radius(cautionRadius)
                .zIndex(200f)
        )

        // Only positive radii remain, so warning 0 and caution 5000 yield one circle, and no
        // ruleset yields an empty list.
        return rings.filter { it.radius > 0 }
    }
