/*
 * A Runnable that clears an info popup's text and touch handler. If the popup is attached, it also
 * removes the popup view from the activity's content view.
 */
package app.gui.popup

import com.soltanex.android.application.gui.InfoPopup
import com.soltanex.android.utils.InterfaceHelper

class PopupResetter(val popup: InfoPopup) : Runnable {

    override fun run() {
        popup.infoText?.text = ""
        popup.popupView?.setOnTouchListener(null)
        if (popup.contentAttached) {
            popup.activityRef?.get()?.let {
                InterfaceHelper.getActivityContentView(it)?.let {
                    it.removeView(popup.popupView)
                    // The flag is cleared only after the view is removed. If the activity is gone,
                    // the flag stays set.
                    popup.contentAttached = false
                }
            }
        }
    }
}
