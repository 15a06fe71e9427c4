/*
 * Turns a click on a view into one navigation action from the alert settings category destination,
 * picked by kind: 0 for lightning, 1 for precipitation.
 */
package unnamed

import android.view.View
import androidx.navigation.findNavController
import com.soltanex.android.convergence.R

class AlertSettingsCategoryNavigation(private val kind: Int) : (View) -> Unit {

  override fun invoke(view: View) {
    // Any kind other than 0 or 1 throws NullPointerException, and only when invoked, not when
    // constructed.
    when (kind) {
      0 -> {
        view.findNavController().navigate(
          R.id.action_alert_settings_category_dest_to_settings_lightning_navigation, null
        )
      }
      1 -> {
        view.findNavController().navigate(
          R.id.action_alert_settings_category_dest_to_settings_precipitation_navigation, null
        )
      }
      else -> throw NullPointerException()
    }
  }

  companion object {
    val lightningNavigation = AlertSettingsCategoryNavigation(0)

    val precipitationNavigation = AlertSettingsCategoryNavigation(1)
  }
}
