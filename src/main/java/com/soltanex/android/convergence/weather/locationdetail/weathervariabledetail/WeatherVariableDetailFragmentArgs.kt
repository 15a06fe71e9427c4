/*
 * Carries the one required navigation argument, a HourlyForecastField, into and out of a Bundle
 * under the key "hourlyForecastField". toBundle checks the field's class at runtime and stores it
 * as a Parcelable or a Serializable. fromBundle reads it back and throws IllegalArgumentException
 * when the key is missing or holds null. Both throw UnsupportedOperationException when the type is
 * neither Parcelable nor Serializable.
 */
package com.soltanex.android.convergence.weather.locationdetail.weathervariabledetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.HourlyForecastField
import java.io.Serializable

data class WeatherVariableDetailFragmentArgs(
    val hourlyForecastField: HourlyForecastField
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Parcelable is checked first, so a type that implements both is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(HourlyForecastField::class.java)) {
            bundle.putParcelable("hourlyForecastField", this.hourlyForecastField as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HourlyForecastField::class.java)) {
            bundle.putSerializable("hourlyForecastField", this.hourlyForecastField as Serializable)
        } else {
            throw UnsupportedOperationException(HourlyForecastField::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WeatherVariableDetailFragmentArgs {
            // Lets the bundle load the app's own classes when it unpacks the stored value.
            bundle.classLoader = WeatherVariableDetailFragmentArgs::class.java.classLoader
            val __hourlyForecastField : HourlyForecastField?
            if (bundle.containsKey("hourlyForecastField")) {
                if (Parcelable::class.java.isAssignableFrom(HourlyForecastField::class.java) ||
                    Serializable::class.java.isAssignableFrom(HourlyForecastField::class.java)) {
                    // An untyped get reads the value back whichever way toBundle stored it, and
                    // the cast restores the field type.
                    __hourlyForecastField =
                            bundle.get("hourlyForecastField") as HourlyForecastField?
                } else {
                    throw UnsupportedOperationException(HourlyForecastField::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value, and that is rejected because the
                // property is non-null.
                if (__hourlyForecastField == null) {
                    throw IllegalArgumentException("Argument " +
                            "\"hourlyForecastField\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a bundle without the key cannot build the
                // arguments.
                throw IllegalArgumentException("Required argument \"hourlyForecastField\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return WeatherVariableDetailFragmentArgs(__hourlyForecastField)
        }
    }
}
