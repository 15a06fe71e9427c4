/*
 * Dialog button handler that only unchecks the given checkbox, whatever button or dialog triggered
 * it.
 */
package app.maps.layers

import android.content.DialogInterface
import android.widget.CheckBox

internal class UncheckCheckBoxClickListener
constructor(private val checkBox: CheckBox): DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        checkBox.isChecked = false
    }
}
