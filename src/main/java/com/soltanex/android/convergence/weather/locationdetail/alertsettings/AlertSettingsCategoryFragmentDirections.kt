/*
 * Builds the navigation directions for leaving the alert settings category screen: two actions
 * pass an AlertCategory under the key "alertCategory", and three pass nothing. Callers get them
 * only through the companion factories, because the outer constructor and both argument-carrying
 * classes are private. Each factory returns plain NavDirections, so navigation code needs only the
 * action id and the bundle.
 */
package com.soltanex.android.convergence.weather.locationdetail.alertsettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.soltanex.android.convergence.R
import java.io.Serializable

class AlertSettingsCategoryFragmentDirections private constructor() {
    /**
     * As a data class, two instances holding equal categories compare equal.
     */
    private data class ActionAlertSettingsCategoryDestToAlertSettingsGroupFragment(
        val alertCategory: AlertCategory
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_alert_settings_category_dest_to_alertSettingsGroupFragment

        /**
         * The type check is on the AlertCategory class, not the instance. Parcelable is preferred
         * over Serializable, and if neither applies, reading arguments throws. The compiler cannot
         * prove these casts. They run only after the assignability check passes.
         */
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

    /**
     * Builds its bundle exactly as the group action does, so both destinations read the category
     * from the same key.
     */
    private data class ActionAlertSettingsCategoryDestToAlertSettingsDest(
        val alertCategory: AlertCategory
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_alert_settings_category_dest_to_alert_settings_dest

        /**
         * Uses the same branch order as the group action's bundle, so an AlertCategory that is
         * both Parcelable and Serializable is stored with putParcelable.
         */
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
        /**
         * Returns the private class typed as NavDirections, so the category reaches the
         * destination only inside the arguments bundle.
         */
        fun actionAlertSettingsCategoryDestToAlertSettingsGroupFragment(alertCategory: AlertCategory):
                NavDirections = ActionAlertSettingsCategoryDestToAlertSettingsGroupFragment(alertCategory)

        fun actionAlertSettingsCategoryDestToAlertSettingsDest(alertCategory: AlertCategory):
                NavDirections = ActionAlertSettingsCategoryDestToAlertSettingsDest(alertCategory)

        /**
         * ActionOnlyNavDirections carries just the action id and an empty arguments bundle; the
         * adapter's account row uses this same id through createNavigateOnClickListener.
         */
        fun actionAlertSettingsCategoryDestToSettingsGraph(): NavDirections =
                ActionOnlyNavDirections(R.id.action_alert_settings_category_dest_to_settings_graph)

        /**
         * Like the settings graph action, these two carry no arguments and differ only in their
         * action ids.
         */
        fun actionAlertSettingsCategoryDestToSettingsLightningNavigation(): NavDirections =
                ActionOnlyNavDirections(R.id.action_alert_settings_category_dest_to_settings_lightning_navigation)

        fun actionAlertSettingsCategoryDestToSettingsPrecipitationNavigation():
                NavDirections =
                ActionOnlyNavDirections(R.id.action_alert_settings_category_dest_to_settings_precipitation_navigation)
    }
}
