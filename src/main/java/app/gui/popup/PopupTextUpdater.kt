/*
 * A Runnable that turns an info popup into a final message. It adds a close hint, hides both
 * progress bars, shows an OK button and lets any touch hide the popup.
 */
package app.gui.popup

import android.view.View
import com.soltanex.android.application.gui.InfoPopup
import com.soltanex.android.utils.ResourceHelper

class PopupTextUpdater(val text: String, val popup: InfoPopup) : Runnable {

    override fun run() {
        // For example, "Done" becomes "Done", a line break, then "(Touch to close)".
        val text = this.text + "\n(Touch to close)"
        this.popup.infoText?.text = text

        this.popup.indeterminateProgress?.visibility = View.GONE
        this.popup.horizontalProgress?.visibility = View.GONE

        this.popup.dismissButton?.let {
            it.visibility = View.VISIBLE
            it.text = ResourceHelper.getStringById(android.R.string.ok)
        }

        this.popup.dismissButton?.visibility = View.VISIBLE
        this.popup.popupView?.setOnTouchListener(PopupTouchDismissListener(popup))
    }

}
