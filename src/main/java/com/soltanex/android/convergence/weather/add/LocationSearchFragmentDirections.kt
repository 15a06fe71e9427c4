/*
 * A navigation action carries a location name and coordinates to the confirm destination.
 * getArguments stores them under the keys "location", "lat" and "lon", which the receiving side
 * must read with the same keys. Two actions are equal when all three values match.
 */
package com.soltanex.android.convergence.weather.add

import android.os.Bundle
import androidx.navigation.NavDirections
import com.soltanex.android.convergence.R

class LocationSearchFragmentDirections private constructor() {
    companion object {
        fun actionLocationSearchDestToLocationSearchConfirmDest(location: String, lat: Float, lon: Float): NavDirections = ActionToLocationSearchConfirmDest(location, lat, lon)
    }

    class ActionToLocationSearchConfirmDest(val location: String, val latitude: Float, val longitude: Float) : NavDirections {
        override fun getActionId(): Int = R.id.action_location_search_dest_to_location_search_confirm_dest
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("location", this.location)
                result.putFloat("lat", this.latitude)
                result.putFloat("lon", this.longitude)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionToLocationSearchConfirmDest

            if (location != other.location) return false
            // compareTo gives a total order, so NaN equals NaN while 0.0 and -0.0 differ, in line
            // with Float.hashCode.
            if (latitude.compareTo(other.latitude) != 0) return false
            if (longitude.compareTo(other.longitude) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            var result = location.hashCode()
            // Each field is folded in with multiplier 31, so swapping latitude and longitude
            // usually changes the hash.
            result = 31 * result + latitude.hashCode()
            result = 31 * result + longitude.hashCode()
            return result
        }

        override fun toString() = "ActionLocationSearchDestToLocationSearchConfirmDest(location=$location, lat=$latitude, lon=$longitude)"
    }
}
