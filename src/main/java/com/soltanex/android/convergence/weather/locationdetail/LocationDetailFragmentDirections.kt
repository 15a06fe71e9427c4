/*
 * Builds the NavDirections used to leave the location-detail screen. The companion's factory
 * functions wrap their parameters in private data classes, and each class pairs a navigation
 * action id with a Bundle built from those parameters. The global actions delegate to
 * LocationDetailGraphDirections, so their ids and arguments come from there. Callers only ever see
 * NavDirections, and the Bundle keys written here must match the keys the target destinations read
 * back. Because these are data classes, two directions with equal parameters compare equal.
 */
package com.soltanex.android.convergence.weather.locationdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.soltanex.android.convergence.LocationDetailGraphDirections
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.locationdetail.weathervariable.HourlyForecastField
import com.soltanex.android.convergence.weather.viewmodels.AlertInfo
import java.io.Serializable

/**
 * The private constructor blocks instantiation, so this class is used only through its companion
 * functions.
 */
class LocationDetailFragmentDirections private constructor() {
  private data class ActionLocationDetailDestToBulletinDetailDest(
    val alertInfo: AlertInfo
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_location_detail_dest_to_bulletin_detail_dest

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // This uses the same runtime Parcelable-then-Serializable check as the args class. Here a
        // type with neither interface makes getArguments throw instead of omitting the entry.
        if (Parcelable::class.java.isAssignableFrom(AlertInfo::class.java)) {
          result.putParcelable("alertInfo", this.alertInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AlertInfo::class.java)) {
          result.putSerializable("alertInfo", this.alertInfo as Serializable)
        } else {
          throw UnsupportedOperationException(AlertInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionLocationDetailDestToWeatherVariableDetailDest(
    val hourlyForecastField: HourlyForecastField
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_location_detail_dest_to_weather_variable_detail_dest

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // An enum HourlyForecastField takes the Serializable branch, because Java enums implement
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(HourlyForecastField::class.java)) {
          result.putParcelable("hourlyForecastField", this.hourlyForecastField as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HourlyForecastField::class.java)) {
          result.putSerializable("hourlyForecastField",
              this.hourlyForecastField as Serializable)
        } else {
          throw UnsupportedOperationException(HourlyForecastField::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionLocationDetailDestToHourlyForecastDest(
    val locationId: String,
    val locationName: String,
    val date: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_location_detail_dest_to_hourly_forecast_dest

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Strings and longs need no type check, so building this bundle cannot hit the
        // unsupported-type exception.
        result.putString("locationId", this.locationId)
        result.putString("locationName", this.locationName)
        result.putLong("date", this.date)
        return result
      }
  }

  /**
   * The coordinates are carried as Float, which holds about seven significant digits.
   */
  private data class ActionLocationDetailDestToMapDest(
    val locationName: String,
    val locationLat: Float,
    val locationLon: Float,
    val locationId: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_location_detail_dest_to_map_dest

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("locationName", this.locationName)
        result.putFloat("locationLat", this.locationLat)
        result.putFloat("locationLon", this.locationLon)
        // A null locationId is stored as a null entry under the key, not left out.
        result.putString("locationId", this.locationId)
        return result
      }
  }

  companion object {
    fun actionGlobalWeather(): NavDirections =
        LocationDetailGraphDirections.actionGlobalWeather()

    fun actionGlobalConsultation(): NavDirections =
        LocationDetailGraphDirections.actionGlobalConsultation()

    fun actionGlobalMap(): NavDirections =
        LocationDetailGraphDirections.actionGlobalMap()

    fun actionGlobalSettings(): NavDirections =
        LocationDetailGraphDirections.actionGlobalSettings()

    fun actionLocationDetailDestToBulletinDetailDest(alertInfo: AlertInfo):
        NavDirections = ActionLocationDetailDestToBulletinDetailDest(alertInfo)

    fun actionLocationDetailDestToWeatherVariableDetailDest(hourlyForecastField: HourlyForecastField):
        NavDirections = ActionLocationDetailDestToWeatherVariableDetailDest(hourlyForecastField)

    /**
     * Each parameter maps one-to-one onto a bundle key of the same name.
     */
    fun actionLocationDetailDestToHourlyForecastDest(
      locationId: String,
      locationName: String,
      date: Long
    ): NavDirections = ActionLocationDetailDestToHourlyForecastDest(locationId, locationName, date)

    fun actionLocationDetailDestToMapDest(
      locationName: String,
      locationLat: Float,
      locationLon: Float,
      locationId: String?
    ): NavDirections = ActionLocationDetailDestToMapDest(locationName, locationLat, locationLon,
        locationId)
  }
}
