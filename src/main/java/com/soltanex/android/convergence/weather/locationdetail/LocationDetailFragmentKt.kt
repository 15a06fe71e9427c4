/*
 * Treats a saved location as the current location when it has a device id.
 */
package com.soltanex.android.convergence.weather.locationdetail

import com.soltanex.android.convergence.fragment.SavedLocationIdentifier

val SavedLocationIdentifier.isCurrentLocation: Boolean
    get() = deviceId != null
