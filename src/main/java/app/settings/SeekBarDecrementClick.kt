/*
 * Lowers a SeekBar passed in directly by one step, clamped at its minimum, then has the fragment
 * refresh whether saving is enabled.
 */
package app.settings

import android.view.View
import android.widget.SeekBar
import com.soltanex.android.convergence.settings.LightningRangeSettingsFragment

internal class SeekBarDecrementClick(
    private val seekBar: SeekBar,
    private val fragment: LightningRangeSettingsFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        seekBar.progress -= 1
        fragment.updateSaveEnabled()
    }
}
