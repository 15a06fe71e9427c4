/*
 * Closes the license dialog activity on any button click. The dialog and the button index are
 * ignored.
 */
package app.licensing.dialog

import android.content.DialogInterface
import com.soltanex.android.application.licensing.LicenseDialogActivity

class FinishActivityListener(val activity: LicenseDialogActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, witch: Int) {
        activity.finish()
    }
}
