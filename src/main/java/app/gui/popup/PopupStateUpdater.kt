/*
 * A Runnable that copies an info popup's stored state into its views: the given text, whether each
 * progress bar and the dismiss button is shown, and the horizontal bar's range and value.
 */
package app.gui.popup

import android.view.View
import com.soltanex.android.application.gui.InfoPopup

class PopupStateUpdater(val popup: InfoPopup, val text: String?) : Runnable {

    override fun run() {
        this.popup.infoText?.text = text

        this.popup.indeterminateProgress?.visibility =
            if (popup.indeterminateProgressVisible) View.VISIBLE
            else View.GONE

        this.popup.dismissButton?.visibility =
            if (popup.dismissButtonVisible) View.VISIBLE
            else View.GONE

        this.popup.horizontalProgress?.let {
            it.visibility = if (popup.horizontalProgressVisible) View.VISIBLE else View.GONE
            // Max is set before progress because ProgressBar clamps progress to its current max.
            // For example, with an old max of 100, a value of 150 would be cut to 100.
            it.max = popup.horizontalProgressMax
            it.progress = popup.horizontalProgressValue
        }

        this.popup.popupView?.setOnTouchListener(PopupStateTouchListener)
    }

}
