/*
 * Carries the alert category argument to AlertSettingsFragment, writing it into a Bundle under the
 * key alertCategory and reading it back with checks that it is present and non-null.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class AlertSettingsFragmentArgs(
  val alertCategory: AlertCategory
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The storage form is chosen from the class type: Parcelable first, Serializable second, and
    // any other type throws.
    if (Parcelable::class.java.isAssignableFrom(AlertCategory::class.java)) {
      result.putParcelable("alertCategory", this.alertCategory as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AlertCategory::class.java)) {
      result.putSerializable("alertCategory", this.alertCategory as Serializable)
    } else {
      throw UnsupportedOperationException(AlertCategory::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AlertSettingsFragmentArgs {
      // Sets the class loader so the bundle can rebuild the app's own AlertCategory class when
      // unparceling.
      bundle.setClassLoader(AlertSettingsFragmentArgs::class.java.classLoader)
      val __alertCategory : AlertCategory?
      if (bundle.containsKey("alertCategory")) {
        if (Parcelable::class.java.isAssignableFrom(AlertCategory::class.java) ||
            Serializable::class.java.isAssignableFrom(AlertCategory::class.java)) {
          __alertCategory = bundle.get("alertCategory") as AlertCategory?
        } else {
          throw UnsupportedOperationException(AlertCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__alertCategory == null) {
          throw IllegalArgumentException("Argument \"alertCategory\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"alertCategory\" is missing and does not have an android:defaultValue")
      }
      return AlertSettingsFragmentArgs(__alertCategory)
    }
  }
}
