/*
 * Describes the move from the group screen to the alert settings screen, pairing the action id
 * with an AlertCategory argument. The companion factory builds the action. The navigation
 * controller then asks it for its id and for a Bundle that holds the category under
 * "alertCategory", stored the same way toBundle in the args class stores it.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.soltanex.android.convergence.R
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only its nested action class and
 * companion factory are used.
 */
class AlertSettingsGroupFragmentDirections private constructor() {
    data class ActionAlertSettingsGroupFragmentToAlertSettingsDest(
        val alertCategory: AlertCategory
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_alertSettingsGroupFragment_to_alert_settings_dest

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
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
    }

    companion object {
        fun actionAlertSettingsGroupFragmentToAlertSettingsDest(alertCategory: AlertCategory):
                NavDirections = ActionAlertSettingsGroupFragmentToAlertSettingsDest(alertCategory)
    }
}
