/*
 * Carries the place name and coordinates from the search screen to the confirm screen through a
 * Bundle. toBundle and fromBundle use the same three keys. fromBundle throws
 * IllegalArgumentException when any key is missing or the name is null, so it never builds an
 * object from partial data.
 */
package com.soltanex.android.convergence.weather.add

import android.os.Bundle
import androidx.navigation.NavArgs

data class LocationSearchConfirmFragmentArgs(
    val location: String,
    val lat: Float,
    val lon: Float
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("location", this.location)
        result.putFloat("lat", this.lat)
        result.putFloat("lon", this.lon)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationSearchConfirmFragmentArgs {
            // Set before reading so the bundle unparcels with this class's loader.
            bundle.classLoader = LocationSearchConfirmFragmentArgs::class.java.classLoader
            val __location : String?
            if (bundle.containsKey("location")) {
                __location = bundle.getString("location")
                // A present key can still map to null, which is rejected separately from a missing
                // key.
                if (__location == null) {
                    throw IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue")
            }
            val __lat : Float
            if (bundle.containsKey("lat")) {
                // The coordinates are Floats, so 0 is a valid value and only the presence of the
                // key is checked.
                __lat = bundle.getFloat("lat")
            } else {
                throw IllegalArgumentException("Required argument \"lat\" is missing and does not have an android:defaultValue")
            }
            val __lon : Float
            if (bundle.containsKey("lon")) {
                __lon = bundle.getFloat("lon")
            } else {
                throw IllegalArgumentException("Required argument \"lon\" is missing and does not have an android:defaultValue")
            }
            return LocationSearchConfirmFragmentArgs(__location, __lat, __lon)
        }
    }
}
