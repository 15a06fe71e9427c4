/*
 * Dialog listener that leaves the PrecipSettingsFragment screen by popping its navigation back
 * stack. It does not call apply first, and the which argument is ignored.
 */
package app.settings

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.soltanex.android.convergence.settings.PrecipSettingsFragment

internal class PrecipCancelListener(
    private val fragment: PrecipSettingsFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.findNavController().popBackStack()
    }
}
