/*
 * Converts the map screen's four navigation arguments to and from an Android Bundle under fixed
 * string keys. toBundle writes each field under its property name, and fromBundle reads those same
 * keys back, so the two must stay in step. fromBundle throws IllegalArgumentException when any key
 * is absent, the nullable locationId included, and also when locationName is present but holds
 * null.
 */
package com.soltanex.android.convergence.maps

import android.os.Bundle
import androidx.navigation.NavArgs

data class MapFragmentArgs(
    val locationName: String,
    val locationLat: Float,
    val locationLon: Float,
    val locationId: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("locationName", this.locationName)
        result.putFloat("locationLat", this.locationLat)
        result.putFloat("locationLon", this.locationLon)
        result.putString("locationId", this.locationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapFragmentArgs {
            // Sets the class loader on the bundle before any read, so stored values are unpacked
            // with this app's classes.
            bundle.classLoader = MapFragmentArgs::class.java.classLoader
            val __locationName : String?
            if (bundle.containsKey("locationName")) {
                __locationName = bundle.getString("locationName")
                if (__locationName == null) {
                    throw IllegalArgumentException("Argument \"locationName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationName\" is missing and does not have an android:defaultValue")
            }
            // getFloat alone would return 0 for a missing key, so the key's presence is checked
            // first.
            val __locationLat : Float
            if (bundle.containsKey("locationLat")) {
                __locationLat = bundle.getFloat("locationLat")
            } else {
                throw IllegalArgumentException("Required argument \"locationLat\" is missing and does not have an android:defaultValue")
            }
            val __locationLon : Float
            if (bundle.containsKey("locationLon")) {
                __locationLon = bundle.getFloat("locationLon")
            } else {
                throw IllegalArgumentException("Required argument \"locationLon\" is missing and does not have an android:defaultValue")
            }
            // locationId may be stored as null, but its key must still be present, so a Bundle
            // built by toBundle always passes.
            val __locationId : String?
            if (bundle.containsKey("locationId")) {
                __locationId = bundle.getString("locationId")
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
            return MapFragmentArgs(
                    locationName = __locationName,
                    locationLat = __locationLat,
                    locationLon = __locationLon,
                    locationId = __locationId
            )
        }
    }
}
