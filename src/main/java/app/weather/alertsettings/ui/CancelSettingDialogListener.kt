/*
 * Dialog button listener that ignores which button was pressed and always pops the alert settings
 * fragment's navigation back stack, leaving that screen.
 */
package app.weather.alertsettings.ui

import android.content.DialogInterface

import androidx.navigation.fragment.findNavController

import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingsFragment

class CancelSettingDialogListener constructor(
    val fragment: AlertSettingsFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.findNavController().popBackStack()
    }
}
