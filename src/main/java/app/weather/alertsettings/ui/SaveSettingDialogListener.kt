/*
 * Dialog button listener that ignores which button was pressed and asks the alert settings
 * fragment's adapter to save the setting.
 */
package app.weather.alertsettings.ui

import android.content.DialogInterface

import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingsFragment

class SaveSettingDialogListener constructor(
    val fragment: AlertSettingsFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.adapter.saveSetting()
    }
}
