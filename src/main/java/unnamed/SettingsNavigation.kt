package unnamed

import android.view.View
import androidx.navigation.findNavController
import com.soltanex.android.convergence.R

class SettingsNavigation(private val kind: Int) : (View) -> Unit {

  override fun invoke(view: View) {
    when (kind) {
      0 -> {
        view.findNavController().navigate(
          R.id.action_settings_dest_to_settings_lightning_navigation, null
        )
      }
      1 -> {
        view.findNavController().navigate(
          R.id.action_settings_dest_to_settings_precipitation_navigation, null
        )
      }
      else -> throw NullPointerException()
    }
  }

  /**
   * Shared instances for the two valid kinds; any other kind throws NullPointerException only when
   * invoked.
   */
  companion object {
    val lightningNavigation = SettingsNavigation(0)

    val precipitationNavigation = SettingsNavigation(1)
  }
}
