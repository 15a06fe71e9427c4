/*
 * Kinds of location a caller can use or report.
 */
package com.soltanex.android.convergence.graphql

import androidx.annotation.Keep

@Keep
enum class LocationType {
    CurrentLocation,
    InvalidCurrentLocation,
    StaticLocation
}
