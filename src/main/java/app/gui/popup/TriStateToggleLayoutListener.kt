/*
 * A global-layout callback for the tri-state toggle that creates a hidden, indeterminate progress
 * bar, stores it on the button and adds it to the button's parent with the button's layout params.
 */
package app.gui.popup

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import com.soltanex.android.application.gui.TriStateToggleButton

class TriStateToggleLayoutListener(val toggleButton: TriStateToggleButton) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {

        // create a new progress bar instance
        val context = this.toggleButton.context
        val parent = this.toggleButton.parent as ViewGroup
        val params = this.toggleButton.layoutParams

        this.toggleButton.progressBar = ProgressBar(context)
        this.toggleButton.progressBar?.visibility = View.INVISIBLE
        this.toggleButton.progressBar?.isIndeterminate = true

        parent.addView(this.toggleButton.progressBar, params)

        // Unregistering via the button's layoutListener field only stops later calls if that field
        // holds this instance.
        this.toggleButton.viewTreeObserver.removeOnGlobalLayoutListener(this.toggleButton.layoutListener)
    }

}
