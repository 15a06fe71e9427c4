/*
 * A dialog button handler that opens this app's Play Store page, built from the activity's package
 * name, and then closes the license dialog activity.
 */
package app.licensing.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.soltanex.android.application.licensing.LicenseDialogActivity

class PlayStoreOpenListener(val activity: LicenseDialogActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, witch: Int) {
        activity.also {
            it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${it.packageName}")))
            it.finish()
        }
    }
}
