package com.soltanex.android.application.licensing

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.licensing.dialog.DismissFinishListener
import app.licensing.dialog.FinishActivityListener
import app.licensing.dialog.PlayStoreOpenListener
import com.soltanex.android.application.R

/**
 * Shown alone in its task when the licence check refuses this install: it offers the app's store
 * page or closes. When the check could not be made it says so and closes.
 */
class LicenseDialogActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_REASON = "licenseDialogReason"
        const val REASON_NOT_LICENSED = 0
        const val REASON_ERROR = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val builder = AlertDialog.Builder(this)
            .setTitle(R.string.licenseDialogTitle)
            .setCancelable(false)

        if (intent.getIntExtra(EXTRA_REASON, REASON_NOT_LICENSED) == REASON_ERROR) {
            builder.setMessage(R.string.licenseDialogErrorMessage)
                .setPositiveButton(android.R.string.ok, DismissFinishListener(this))
        } else {
            builder.setMessage(R.string.licenseDialogMessage)
                .setPositiveButton(R.string.licenseDialogBuy, PlayStoreOpenListener(this))
                .setNegativeButton(R.string.licenseDialogExit, FinishActivityListener(this))
        }

        builder.show()
    }
}
