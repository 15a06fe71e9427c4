package com.soltanex.android.core.location

import com.soltanex.android.core.extras.LatLng

/**
 * A named place at a coordinate.
 */
interface LocationInterface {
    var latLng: LatLng
    val latitude: Double
    val longitude: Double
    var name: String
}
