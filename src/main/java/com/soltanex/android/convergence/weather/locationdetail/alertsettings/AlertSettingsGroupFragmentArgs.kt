/*
 * Carries the single required AlertCategory argument to AlertSettingsGroupFragment and converts it
 * to and from a Bundle under the key "alertCategory". toBundle writes it as a Parcelable when the
 * type is one, and otherwise as a Serializable. fromBundle reads it back and rejects a missing
 * key, a null value, or a type that is neither.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class AlertSettingsGroupFragmentArgs(
    val alertCategory: AlertCategory
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored as a Parcelable.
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
        fun fromBundle(bundle: Bundle): AlertSettingsGroupFragmentArgs {
            // Lets the bundle find the AlertCategory class when it unpacks the stored value.
            bundle.classLoader = AlertSettingsGroupFragmentArgs::class.java.classLoader
            val __alertCategory : AlertCategory?
            if (bundle.containsKey("alertCategory")) {
                if (Parcelable::class.java.isAssignableFrom(AlertCategory::class.java) ||
                        Serializable::class.java.isAssignableFrom(AlertCategory::class.java)) {
                    __alertCategory = bundle.get("alertCategory") as AlertCategory?
                } else {
                    throw UnsupportedOperationException(AlertCategory::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is also refused, because the property is
                // non-null.
                if (__alertCategory == null) {
                    throw IllegalArgumentException("Argument \"alertCategory\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"alertCategory\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // Reaching this line means the value is non-null, so the constructor receives a
            // smart-cast AlertCategory.
            return AlertSettingsGroupFragmentArgs(__alertCategory)
        }
    }
}
