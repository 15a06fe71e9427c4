/*
 * A global-layout callback for the toggle button that creates a hidden progress bar, stores it on
 * the button and adds it to the button's parent using the button's own layout params.
 */
package app.gui.popup

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import com.soltanex.android.application.gui.ProgressToggleButton

class ProgressToggleLayoutListener(val toggleButton: ProgressToggleButton) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {

        // create a new progress bar instance
        val context = this.toggleButton.context
        val parent = this.toggleButton.parent as ViewGroup
        val params = this.toggleButton.layoutParams

        val progressBar = ProgressBar(context)
        progressBar.visibility = View.INVISIBLE
        this.toggleButton.progressBar = progressBar
        parent.addView(this.toggleButton.progressBar, params)

        // The listener removed is the one held in the button's layoutListener field. It must be
        // this instance, or the callback keeps firing and adds another bar on every layout.
        this.toggleButton.viewTreeObserver.removeOnGlobalLayoutListener(this.toggleButton.layoutListener)
    }

}
