/*
 * Holds one geocoded place: its coordinates, a display name and a zip code that stays NO_ZIPCODE
 * unless it is set.
 */
package com.soltanex.android.core.location

import com.soltanex.android.core.extras.LatLng

class GeocoderLocation(override var latLng: LatLng): LocationInterface {
    /**
     * Read from latLng on first access and then kept, so reassigning latLng later does not change
     * them.
     */
    override val longitude by lazy { latLng.longitude }
    override val latitude by lazy { latLng.latitude }
    override var name = ""
    var zipCode: String? = NO_ZIPCODE

    companion object {
        // Name formats and the placeholder for a missing zip code
        const val GEOCODE_FORMAT_WITHZIP = "%s, %s (%s)"
        const val GEOCODE_FORMAT_NOZIP = "%s, %s"
        const val NO_ZIPCODE = "noZipCode"
    }

    constructor(inName: String, inLatLng: LatLng): this(inLatLng) {
        name = inName
    }
}
