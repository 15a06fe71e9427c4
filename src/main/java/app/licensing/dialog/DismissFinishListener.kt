/*
 * A dialog button handler that closes the license dialog activity, whichever button was pressed.
 */
package app.licensing.dialog

import android.content.DialogInterface
import com.soltanex.android.application.licensing.LicenseDialogActivity

class DismissFinishListener(val activity: LicenseDialogActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, witch: Int) {
        activity.finish()
    }
}
