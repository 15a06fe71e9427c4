/*
 * Provides the navigation actions available from the interrogate dialog. One action leads to the
 * bulletin detail screen and carries an AlertInfo; four others pass through to the global actions
 * defined in MapGraphDirections. Callers build a NavDirections here and hand it to a nav
 * controller's navigate.
 */
package com.soltanex.android.convergence.maps.interrogate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.soltanex.android.convergence.MapGraphDirections
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.weather.viewmodels.AlertInfo
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so every action comes from the
 * companion object.
 */
class InterrogateDialogFragmentDirections private constructor() {
  data class ActionInterrogateDialogFragmentDestToBulletinDetailDest(
    val alertInfo: AlertInfo
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_interrogate_dialog_fragment_dest_to_bulletin_detail_dest

    override fun getArguments(): Bundle {
        val result = Bundle()
        // AlertInfo is stored under the key "alertInfo" as a Parcelable if it implements that
        // interface, and otherwise as a Serializable. A type that is neither makes this call throw
        // UnsupportedOperationException, which surfaces when navigation reads the arguments.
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

  companion object {
    fun actionGlobalConsultation(): NavDirections =
        MapGraphDirections.actionGlobalConsultation()

    fun actionGlobalMap(): NavDirections = MapGraphDirections.actionGlobalMap()

    fun actionGlobalSettings(): NavDirections = MapGraphDirections.actionGlobalSettings()

    fun actionGlobalWeather(): NavDirections = MapGraphDirections.actionGlobalWeather()

    fun actionInterrogateDialogFragmentDestToBulletinDetailDest(alertInfo: AlertInfo):
        NavDirections =
        ActionInterrogateDialogFragmentDestToBulletinDetailDest(alertInfo)
  }
}
