/*
 * Forwards every checked-state change to the wrapped listener, passing the button and the new
 * state through unchanged.
 */
package app.gui.popup

import android.widget.CompoundButton

class CheckedChangeWrapper(val inListener: CompoundButton.OnCheckedChangeListener) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        this.inListener.onCheckedChanged(button, checked)
    }

}
