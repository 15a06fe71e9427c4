/*
 * Holds a coordinate rectangle as a southwest and a northeast LatLng corner, both mutable. The
 * constructors fill both corners, combineWith widens them in place to cover another rectangle, and
 * contains and center only read them. Containment accepts corners given in either order on each
 * axis, but it leaves out points that lie exactly on an edge.
 */
package com.soltanex.android.core.extras

import kotlinx.serialization.Serializable
import kotlin.math.max
import kotlin.math.min

@Serializable
class LatLngBounds : java.io.Serializable
{

    var northeast: LatLng
    var southwest: LatLng

    constructor(inSouth: Double,
                inWest: Double,
                inNorth: Double,
                inEast: Double) {
        this.southwest = LatLng(inSouth, inWest)
        this.northeast = LatLng(inNorth, inEast)
    }


    constructor(inSouthwest: LatLng,
                inNortheast: LatLng) {
        this.southwest = inSouthwest
        this.northeast = inNortheast
    }

    // Takes the other bounds' corner objects as they are. combineWith assigns new LatLng values
    // instead of changing the existing ones, so widening either bounds later leaves the other
    // unchanged.
    constructor(inLatLngBounds: LatLngBounds) {
        this.southwest = inLatLngBounds.southwest
        this.northeast = inLatLngBounds.northeast
    }

    // Takes the smaller latitude and longitude for the southwest and the larger for the northeast.
    // For example, (10,20)-(30,40) combined with (0,25)-(15,50) gives (0,20)-(30,50).
    fun combineWith(inBounds: LatLngBounds) {

        this.southwest = LatLng(
            min(this.southwest.latitude, inBounds.southwest.latitude),
            min(this.southwest.longitude, inBounds.southwest.longitude)
        )

        this.northeast = LatLng(
            max(this.northeast.latitude, inBounds.northeast.latitude),
            max(this.northeast.longitude, inBounds.northeast.longitude)
        )
    }

    operator fun contains(geoCoord: LatLng): Boolean
    {
        val inLat = this.isLatitudeInRange(geoCoord)

        val inLng: Boolean

        // Accept the longitude range with its corners in either order...
        if (this.southwest.longitude < this.northeast.longitude) {
            // The comparisons are strict, so a longitude equal to either edge counts as outside.
            inLng = geoCoord.longitude > this.southwest.longitude &&
                    geoCoord.longitude < this.northeast.longitude
        } else {
            // Swapped corners land here: a southwest of 40 and a northeast of 20 accept only
            // longitudes between 20 and 40. Equal longitudes also land here and accept nothing.
            inLng = geoCoord.longitude > this.northeast.longitude &&
                    geoCoord.longitude < this.southwest.longitude
        }

        // Both must be true...
        return inLat && inLng
    }

    val center: LatLng
        get()
        {
            // Takes the plain midpoint of each axis, so corners (10,20) and (30,40) give (20,30).
            return LatLng(
                (this.northeast.latitude + this.southwest.latitude) / 2.0,
                (this.northeast.longitude + this.southwest.longitude) / 2.0
            )
        }

    private fun isLatitudeInRange(inCoord: LatLng): Boolean {

        var inLatRange: Boolean

        // Accept the latitude range with its corners in either order...
        if (this.northeast.latitude < this.southwest.latitude) {
            inLatRange = inCoord.latitude > this.northeast.latitude &&
                    inCoord.latitude < this.southwest.latitude
        } else {
            inLatRange = inCoord.latitude > this.southwest.latitude &&
                    inCoord.latitude < this.northeast.latitude
        }

        return inLatRange
    }

    /**
     * {SW to NE}
     */
    override fun toString(): String {

        val b = StringBuilder()

        b.append('{')
        b.append(this.southwest)
        b.append(" to ")
        b.append(this.northeast)
        b.append('}')

        return b.toString()

    }

}
