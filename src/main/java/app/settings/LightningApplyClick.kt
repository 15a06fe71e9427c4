/*
 * Click listener that runs the lightning range fragment's apply; the save-failure snackbar uses it
 * as its retry action.
 */
package app.settings

import android.view.View
import com.soltanex.android.convergence.settings.LightningRangeSettingsFragment

internal class LightningApplyClick(
    private val fragment: LightningRangeSettingsFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.apply()
    }
}
