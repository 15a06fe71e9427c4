/*
 * Builds the navigation directions for the location list screen. A private data class carries the
 * location detail action and its two arguments, packing them into a Bundle when asked. The
 * companion factory methods either create that class or forward the four global actions to
 * WeatherGraphDirections.
 */
package com.soltanex.android.convergence.weather

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.WeatherGraphDirections
import com.soltanex.android.convergence.weather.viewmodels.LocationInfo
import java.io.Serializable

class LocationListFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances built with equal arguments compare equal.
   */
  private data class ActionLocationsDestToLocationDetailGraph(
    val locationInfo: LocationInfo,
    val isRecipient: Boolean,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_locations_dest_to_location_detail_graph

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The locationInfo argument is stored as Parcelable if LocationInfo implements it, else as
      // Serializable. If it implements neither, every call here throws
      // UnsupportedOperationException before isRecipient is added.
      if (Parcelable::class.java.isAssignableFrom(LocationInfo::class.java)) {
        result.putParcelable("locationInfo", this.locationInfo as Parcelable)
      } else
          if (Serializable::class.java.isAssignableFrom(LocationInfo::class.java)) {
        result.putSerializable("locationInfo", this.locationInfo as
            Serializable)
      } else {
        throw UnsupportedOperationException(LocationInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isRecipient", this.isRecipient)
      return result
    }
  }

  companion object {
    public fun actionLocationsDestToLocationDetailGraph(
      locationInfo: LocationInfo,
      isRecipient: Boolean,
    ): NavDirections = ActionLocationsDestToLocationDetailGraph(locationInfo, isRecipient)

    public fun actionGlobalWeather(): NavDirections = WeatherGraphDirections.actionGlobalWeather()

    public fun actionGlobalConsultation(): NavDirections =
        WeatherGraphDirections.actionGlobalConsultation()

    public fun actionGlobalSettings(): NavDirections = WeatherGraphDirections.actionGlobalSettings()

    public fun actionGlobalMap(): NavDirections = WeatherGraphDirections.actionGlobalMap()
  }
}
