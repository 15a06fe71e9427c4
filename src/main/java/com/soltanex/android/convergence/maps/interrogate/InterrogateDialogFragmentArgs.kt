/*
 * Carries the lat and lon floats into and out of a navigation Bundle under the keys "lat" and
 * "lon". toBundle and fromBundle mirror each other, so a round trip returns equal values.
 */
package com.soltanex.android.convergence.maps.interrogate

import android.os.Bundle
import androidx.navigation.NavArgs

data class InterrogateDialogFragmentArgs(
  val lat: Float,
  val lon: Float
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putFloat("lat", this.lat)
    result.putFloat("lon", this.lon)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InterrogateDialogFragmentArgs {
      bundle.classLoader = InterrogateDialogFragmentArgs::class.java.classLoader
      val __lat : Float
      // Both keys are required: a missing key throws IllegalArgumentException instead of falling
      // back to a default, and lat is checked before lon.
      if (bundle.containsKey("lat")) {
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
      return InterrogateDialogFragmentArgs(__lat, __lon)
    }
  }
}
