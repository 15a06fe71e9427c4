package app.gui.popup

import android.view.MotionEvent
import android.view.View

/**
 * Set on the popup while it shows a state: every touch on it is consumed, so it neither hides the
 * popup nor reaches the views beneath.
 */
object PopupStateTouchListener : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return true
    }
}
