/*
 * Click listener that runs PrecipSettingsFragment's apply; the save-failure snackbar uses it as
 * its retry action.
 */
package app.settings

import android.view.View
import com.soltanex.android.convergence.settings.PrecipSettingsFragment

internal class PrecipApplyClick(
    private val fragment: PrecipSettingsFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.apply()
    }
}
