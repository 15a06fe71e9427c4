/*
 * Immutable geographic coordinate in degrees. It is serializable both with kotlinx.serialization
 * and with Java serialization, and it provides value equality, a sentinel value for invalid
 * coordinates, and a text form labelled by hemisphere.
 */
package com.soltanex.android.core.extras

import com.soltanex.android.utils.extensions.doubleAtIndex
import com.soltanex.android.utils.extensions.formatTo
import com.google.gson.JsonArray
import kotlinx.serialization.Serializable

@Serializable
class LatLng(
    val latitude: Double,
    val longitude: Double
) : java.io.Serializable {

    companion object {

        /**
         * Reads in longitude-first order, so [13.4, 52.5] gives latitude 52.5 and longitude 13.4.
         * It returns null when either index yields no double.
         */
        fun fromJson(jsonArray: JsonArray?): LatLng? {
            val longitude = jsonArray.doubleAtIndex(0) ?: return null
            val latitude = jsonArray.doubleAtIndex(1) ?: return null

            return LatLng(
                latitude = latitude,
                longitude = longitude
            )
        }

        const val INVALID_COORD_DOUBLE = -80.0
        const val INVALID_COORD_FLOAT = -80f
    }

    /////////////////////////////////////////////////
    //region Properties

    val isValid: Boolean
        get() {
            // The coordinate is invalid when either component exactly equals the sentinel, so
            // (-80.0, 10.0) is invalid.
            return latitude != INVALID_COORD_DOUBLE && longitude != INVALID_COORD_DOUBLE
        }

    //endregion

    /////////////////////////////////////////////////
    //region Equality & Hashing

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is LatLng) return false

        return longitude == other.longitude && latitude == other.latitude
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    //endregion

    override fun toString(): String {
        // Zero counts as north or east. Magnitudes go to formatTo(4), so (-33.8688, 151.2093) is
        // shown with S and E labels.
        val latLabel = if (latitude < 0) "S" else "N"
        val lonLabel = if (longitude < 0) "W" else "E"
        return "${kotlin.math.abs(latitude).formatTo(4)}° $latLabel, ${kotlin.math.abs(longitude).formatTo(4)}° $lonLabel"
    }
}
