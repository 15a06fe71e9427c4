/*
 * Classifies a saved location. The entry whose deviceId matches this device is the current
 * location, which is valid only while location permission is enabled, and every other entry is
 * static.
 */
package com.soltanex.android.convergence.graphql

import com.soltanex.android.convergence.application.AppDevice
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.fragment.SavedLocationIdentifier

val SavedLocationIdentifier.locationType: LocationType
    get() {
        return when (this.deviceId) {
            AppDevice.deviceId -> if (DTNUserManager.locationTracker.locationPermissionEnabled()) {
                LocationType.CurrentLocation
            } else {
                LocationType.InvalidCurrentLocation
            }
            else -> LocationType.StaticLocation
        }
    }
