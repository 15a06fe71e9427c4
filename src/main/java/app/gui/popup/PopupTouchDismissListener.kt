/*
 * Hides the popup on any touch event, and returns true so the event counts as consumed.
 */
package app.gui.popup

import android.view.MotionEvent
import android.view.View
import com.soltanex.android.application.gui.InfoPopup

class PopupTouchDismissListener(val popup: InfoPopup) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        this.popup.hide()
        return true
    }
}
