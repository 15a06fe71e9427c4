/*
 * Raises a SeekBar passed in directly by one step, clamped at its maximum, then has the fragment
 * refresh whether saving is enabled.
 */
package app.settings

import android.view.View
import android.widget.SeekBar
import com.soltanex.android.convergence.settings.LightningRangeSettingsFragment

internal class SeekBarIncrementClick(
    private val seekBar: SeekBar,
    private val fragment: LightningRangeSettingsFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        seekBar.progress += 1
        fragment.updateSaveEnabled()
    }
}
