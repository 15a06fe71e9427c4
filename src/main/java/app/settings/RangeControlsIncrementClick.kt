/*
 * Moves a range control's seek bar up one step, which the SeekBar clamps at its maximum, then has
 * the fragment refresh whether saving is enabled.
 */
package app.settings

import android.view.View
import com.soltanex.android.convergence.settings.LightningRangeSettingsFragment

internal class RangeControlsIncrementClick(
    private val rangeControls: LightningRangeSettingsFragment.RangeControls,
    private val fragment: LightningRangeSettingsFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        rangeControls.seekBar.let {
            it.progress = it.progress + 1
        }
        fragment.updateSaveEnabled()
    }
}
