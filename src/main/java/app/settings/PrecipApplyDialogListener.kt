/*
 * Dialog listener that calls PrecipSettingsFragment's apply for whatever button it is set on,
 * because the which argument is ignored.
 */
package app.settings

import android.content.DialogInterface
import com.soltanex.android.convergence.settings.PrecipSettingsFragment

internal class PrecipApplyDialogListener(
    private val fragment: PrecipSettingsFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.apply()
    }
}
