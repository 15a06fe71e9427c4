/*
 * Static helpers that look up map layers by name, give a fixed world bounding box, and build
 * bounds around an origin point. Each bounds helper offsets the origin by distanceMeters along the
 * bearings 225° (south-west) and 45° (north-east) on a sphere and uses the two results as corners.
 * One overload takes and returns the app's own LatLng types; the other works directly on the Play
 * services map types.
 */
package com.soltanex.android.convergence.maps

import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.core.extras.LatLng
import com.soltanex.android.core.extras.LatLngBounds
import com.google.maps.android.SphericalUtil

class MapHelper {
    companion object {
        fun getLayersByName(layerNames: Array<String>): MutableList<MapLayer> {
            val layers = mutableListOf<MapLayer>()
            for (layerName in layerNames) {
                // Names with no matching layer id are skipped, so the result can be shorter than
                // the input; it keeps input order and repeats a layer if its name repeats.
                DTNUserManager.findLayer(layerName)?.apply {
                    layers.add(this)
                }
            }
            return layers
        }

        fun getWorld(): LatLngBounds {
            // Latitude stops at ±85 because Web Mercator cannot show the poles.
            return LatLngBounds(LatLng(-85.0, -180.0), LatLng(85.0, 180.0))
        }

        fun latLngBoundsFromOrigin(originLatLng: LatLng, distanceMeters: Double): LatLngBounds {
            val originLatLngMaps = com.google.android.gms.maps.model.LatLng(originLatLng.latitude, originLatLng.longitude)

            // The distance runs along the diagonal, so each corner lies about distance/√2
            // north-south and east-west of the origin: for 1000 m, roughly 707 m each way.
            val minCorner = SphericalUtil.computeOffset(originLatLngMaps, distanceMeters, 225.0)
            val maxCorner = SphericalUtil.computeOffset(originLatLngMaps, distanceMeters, 45.0)

            val min = LatLng(minCorner.latitude, minCorner.longitude)
            val max = LatLng(maxCorner.latitude, maxCorner.longitude)
            return LatLngBounds(min, max)
        }

        fun latLngBoundsFromOrigin(originLatLng: com.google.android.gms.maps.model.LatLng, distanceMeters: Double): com.google.android.gms.maps.model.LatLngBounds {
            val minCorner = SphericalUtil.computeOffset(originLatLng, distanceMeters, 225.0)
            val maxCorner = SphericalUtil.computeOffset(originLatLng, distanceMeters, 45.0)

            return com.google.android.gms.maps.model.LatLngBounds(minCorner, maxCorner)
        }
    }
}
