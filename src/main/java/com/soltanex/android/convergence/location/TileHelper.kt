package com.soltanex.android.convergence.location

import android.location.Location
import com.soltanex.android.core.extras.LatLng
import com.soltanex.android.core.location.LocationHelper
import java.util.Locale
import kotlin.math.floor

object TileHelper {
    const val INVALID_COORD = -999.0
    const val NAME_CURRENTLOCATION_TILE = "currentLocationTile"

    /**
     * Zero-pads to five characters so names stay 13 long; a six-digit index gives a 14-character
     * name that the parsers reject.
     */
    fun formatTileIndex(inNumber: Int): String =
        String.format(Locale.US, "%05d", inNumber)

    fun boundsForTile(inTile: String) : List<LatLng>? {
        if (inTile.length != 13) {
            return null
        }
        val tilePrefix = inTile.substring(0, 3)
        if (tilePrefix != "LLG") {
            return null
        }
        val latParts = inTile.substring(8, 13)
        val lonParts = inTile.substring(3, 8)
        // The latitude index plus 1 becomes the start, so corner1 to corner4 trace the tile's
        // rectangle edge by edge.
        val startLatitude = LocationHelper.convertMinuteToDegree(latParts.toDouble() + 1.0)
        val endLatitude = LocationHelper.convertMinuteToDegree(latParts.toDouble().toDouble())
        val startLongitude = LocationHelper.convertToNegativeLongitude(LocationHelper.convertMinuteToDegree(lonParts.toDouble()))
        val endLongitude = LocationHelper.convertToNegativeLongitude(LocationHelper.convertMinuteToDegree(lonParts.toDouble() + 1.0))
        val corner1 = LatLng(startLatitude, endLongitude)
        val corner2 = LatLng(endLatitude, endLongitude)
        val corner3 = LatLng(endLatitude, startLongitude)
        val corner4 = LatLng(startLatitude, startLongitude)
        return listOf(corner1, corner2, corner3, corner4)
    }

    fun getLatLngForTile(inTileName: String) : LatLng {
        val lat = getLatitudeForTile(inTileName)
        val lon = getLongitudeForTile(inTileName)
        return LatLng(lat, lon)
    }

    fun getLatitudeForTile(inTile: String): Double {
        if (inTile.length != 13) return INVALID_COORD
        val tilePrefix = inTile.substring(0, 3)
        if (tilePrefix != "LLG") return INVALID_COORD
        val latParts = inTile.substring(8, 13)
        // Adding 0.5 picks the middle of the one-unit tile; field "02400" converts 2400.5.
        return LocationHelper.convertMinuteToDegree(latParts.toDouble()+0.5)
    }

    fun getLongitudeForTile(inTile: String): Double {
        if (inTile.length != 13) return INVALID_COORD
        val tilePrefix = inTile.substring(0, 3)
        if (tilePrefix != "LLG") return INVALID_COORD
        val lonParts = inTile.substring(3, 8)
        return LocationHelper.convertToNegativeLongitude(LocationHelper.convertMinuteToDegree(lonParts.toDouble() + 0.5))
    }

    fun getTileForLatLon(inLatitude: Double, inLongitude: Double) : String {
        val longitude = LocationHelper.convertDegreeToMinute(LocationHelper.convertFromNegativeLongitude(inLongitude))
        val latitude = LocationHelper.convertDegreeToMinute(inLatitude)

        // floor, unlike toInt truncation, puts any fractional value into the tile whose index lies
        // at or below it.
        val lonmi: Int = floor(longitude).toInt()
        val latmi: Int = floor(latitude).toInt()
        return String.format(Locale.US, "%s%s%s", "LLG", formatTileIndex(lonmi), formatTileIndex(latmi))
    }

    fun getTileForLocation(inLocation: Location?) : String? {
        return inLocation?.let {
            getTileForLatLon(inLocation.latitude!!, inLocation.longitude!!)
        }
    }

    fun getTileForLocation(inLocation: LatLng?) : String? {
        return inLocation?.let {
            getTileForLatLon(inLocation.latitude!!, inLocation.longitude!!)
        }
    }

}
