package com.soltanex.android.convergence.maps

import com.google.android.gms.maps.model.LatLngBounds
import java.util.Locale

//-- Coordinate reference systems
enum class CoordinateReferenceSystem(val epsgCode: String) {
    // web mercator
    EPSG_3857("EPSG:3857"), // web mercator
    EPSG_4326("EPSG:4326"); // lat lon rectangular

    override fun toString(): String = epsgCode

    /**
     * Builds a bounding-box string for the map bounds in this system's axis order.
     */
    fun bbox(mapBounds: LatLngBounds): String {
        return when (this) {
            EPSG_3857 -> {
                // Across the 180th meridian the west edge lies one world width further west. A
                // LatLng wraps its longitude back into -180..180, so the shift is made after
                // projection, where x is 20037508.342789244 m at longitude 180.
                val bl = mapBounds.southwest.convertTo(this).let { (x, y) ->
                    if (mapBounds.spans180thMeridian()) Pair(x - 2 * 20037508.342789244, y) else Pair(x, y)
                }
                val tr = mapBounds.northeast.convertTo(this)
                // Order is minx,miny,maxx,maxy with six decimals.
                String.format(Locale.US, "%f,%f,%f,%f", bl.first, bl.second, tr.first, tr.second)
            }
            EPSG_4326 -> {
                val bl = mapBounds.southwest
                val tr = mapBounds.northeast
                val left = String.format(Locale.US, "%.5f", bl.longitude)
                val bottom = String.format(Locale.US, "%.5f", bl.latitude)
                val right = String.format(Locale.US, "%.5f", tr.longitude)
                val top = String.format(Locale.US, "%.5f", tr.latitude)
                // Latitude comes first here: bottom,left,top,right, with five decimals each.
                String.format(Locale.US, "%s,%s,%s,%s", bottom, left, top, right)
            }
        }
    }

}
