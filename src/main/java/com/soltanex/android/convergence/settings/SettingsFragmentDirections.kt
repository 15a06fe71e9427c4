/*
 * Factory functions that each return a NavDirections for one fixed navigation action leaving the
 * settings destination. The four targets are lightning settings, support, precipitation settings
 * and notifications. None of the actions carries arguments.
 */
package com.soltanex.android.convergence.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.soltanex.android.convergence.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionSettingsDestToSettingsLightningNavigation(): NavDirections =
      ActionOnlyNavDirections(R.id.action_settings_dest_to_settings_lightning_navigation)

    fun actionSettingsDestToSupportDest(): NavDirections =
      ActionOnlyNavDirections(R.id.action_settings_dest_to_support_dest)

    fun actionSettingsDestToSettingsPrecipitationNavigation(): NavDirections =
      ActionOnlyNavDirections(R.id.action_settings_dest_to_settings_precipitation_navigation)

    fun actionSettingsDestToNotificationsDest(): NavDirections =
      ActionOnlyNavDirections(R.id.action_settings_dest_to_notifications_dest)
  }
}
