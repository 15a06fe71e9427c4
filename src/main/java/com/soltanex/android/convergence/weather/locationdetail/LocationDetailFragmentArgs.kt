/*
 * Carries the location-detail screen's arguments to and from a Bundle. toBundle writes
 * locationInfo, an optional alertInfo and the isRecipient flag under fixed string keys, and
 * fromBundle reads them back under the same keys. The two methods must agree on keys and on the
 * Parcelable or Serializable form, so that a round trip rebuilds an equal instance.
 */
package com.soltanex.android.convergence.weather.locationdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.soltanex.android.convergence.weather.viewmodels.AlertInfo
import com.soltanex.android.convergence.weather.viewmodels.LocationInfo
import java.io.Serializable

data class LocationDetailFragmentArgs(
  val locationInfo: LocationInfo,
  val alertInfo: AlertInfo? = null,
  val isRecipient: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The storage form is chosen at runtime: Parcelable if LocationInfo's class implements it,
    // otherwise Serializable. A type with neither fails here instead of writing an entry that
    // cannot be read back.
    if (Parcelable::class.java.isAssignableFrom(LocationInfo::class.java)) {
      result.putParcelable("locationInfo", this.locationInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocationInfo::class.java)) {
      result.putSerializable("locationInfo", this.locationInfo as Serializable)
    } else {
      throw UnsupportedOperationException(LocationInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Unlike locationInfo, a type with neither interface is skipped without error. A null
    // alertInfo is still written as a null entry under its key.
    if (Parcelable::class.java.isAssignableFrom(AlertInfo::class.java)) {
      result.putParcelable("alertInfo", this.alertInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AlertInfo::class.java)) {
      result.putSerializable("alertInfo", this.alertInfo as Serializable?)
    }
    result.putBoolean("isRecipient", this.isRecipient)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LocationDetailFragmentArgs {
      // Sets the class loader before any get, so Parcelable values can be unmarshalled with the
      // app's own classes.
      bundle.classLoader = LocationDetailFragmentArgs::class.java.classLoader
      val __locationInfo : LocationInfo?
      if (bundle.containsKey("locationInfo")) {
        if (Parcelable::class.java.isAssignableFrom(LocationInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(LocationInfo::class.java)) {
          __locationInfo = bundle.get("locationInfo") as LocationInfo?
        } else {
          throw UnsupportedOperationException(LocationInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from the missing-key error
        // below.
        if (__locationInfo == null) {
          throw IllegalArgumentException("Argument \"locationInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"locationInfo\" is missing and does not have an android:defaultValue")
      }
      val __alertInfo : AlertInfo?
      if (bundle.containsKey("alertInfo")) {
        if (Parcelable::class.java.isAssignableFrom(AlertInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(AlertInfo::class.java)) {
          __alertInfo = bundle.get("alertInfo") as AlertInfo?
        } else {
          throw UnsupportedOperationException(AlertInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing alertInfo falls back to null, the same as the constructor default.
        __alertInfo = null
      }
      val __isRecipient : Boolean
      __isRecipient = if (bundle.containsKey("isRecipient")) {
        bundle.getBoolean("isRecipient")
      } else {
        // A missing flag falls back to false, the same as the constructor default.
        false
      }
      return LocationDetailFragmentArgs(__locationInfo, __alertInfo, __isRecipient)
    }
  }
}
