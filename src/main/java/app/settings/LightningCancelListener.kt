/*
 * Dialog listener that leaves the lightning range screen by popping the fragment's navigation back
 * stack. It does not call apply first, and the which argument is ignored.
 */
package app.settings

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.soltanex.android.convergence.settings.LightningRangeSettingsFragment

internal class LightningCancelListener(
    private val fragment: LightningRangeSettingsFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.findNavController().popBackStack()
    }
}
