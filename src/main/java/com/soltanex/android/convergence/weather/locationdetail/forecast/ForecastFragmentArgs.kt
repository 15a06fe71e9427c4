/*
 * Carries the forecast screen's three required arguments, a location id, a location name and a
 * Long date, through a Bundle keyed by the property names. fromBundle checks locationId, then
 * locationName, then date, and throws IllegalArgumentException at the first key missing or at
 * either string holding null. toBundle writes all three back, so fromBundle(args.toBundle())
 * rebuilds an equal instance.
 */
package com.soltanex.android.convergence.weather.locationdetail.forecast

import android.os.Bundle
import androidx.navigation.NavArgs

data class ForecastFragmentArgs(
    val locationId: String,
    val locationName: String,
    val date: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForecastFragmentArgs {
            bundle.classLoader = ForecastFragmentArgs::class.java.classLoader
            if (bundle.containsKey("locationId")) {
                val locationId = bundle.getString("locationId")
                if (locationId == null) {
                    throw IllegalArgumentException("Argument \"locationId\" is marked as non-null but was passed a null value.")
                } else if (bundle.containsKey("locationName")) {
                    val locationName = bundle.getString("locationName")
                    if (locationName == null) {
                        throw IllegalArgumentException("Argument \"locationName\" is marked as non-null but was passed a null value.")
                    } else if (bundle.containsKey("date")) {
                        // Reached only once both strings are non-null; the date is passed through
                        // exactly as stored.
                        return ForecastFragmentArgs(locationId, locationName, bundle.getLong("date"))
                    } else {
                        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"locationName\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationId\" is missing and does not have an android:defaultValue")
            }
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("locationId", this.locationId)
        result.putString("locationName", this.locationName)
        result.putLong("date", this.date)
        return result
    }
}
