/*
 * Clears the EditText when a touch is released over its right compound padding, where a trailing
 * drawable sits, and consumes only that release.
 */
package app.dialog

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

class ClearButtonTouchListener(private val editText: EditText) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        return if (motionEvent?.action == MotionEvent.ACTION_UP) {
            // x is relative to the view; e.g. width 300 and compoundPaddingRight 48 make any
            // release at x 252 or more clear the text.
            if (motionEvent.x >= editText.width - editText.compoundPaddingRight) {
                // clear text if clear button tapped
                editText.setText("")
                true
            } else {
                false
            }
        } else {
            false
        }
    }
}
