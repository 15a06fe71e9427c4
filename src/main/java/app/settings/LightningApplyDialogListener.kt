/*
 * Dialog listener that calls the lightning range fragment's apply for whatever button it is set
 * on, because the which argument is ignored.
 */
package app.settings

import android.content.DialogInterface
import com.soltanex.android.convergence.settings.LightningRangeSettingsFragment

internal class LightningApplyDialogListener(
    private val fragment: LightningRangeSettingsFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.apply()
    }
}
