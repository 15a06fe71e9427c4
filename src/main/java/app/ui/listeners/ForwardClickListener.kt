/*
 * Shows the progress bar and moves the web view a page forward; a null web view skips the move.
 */
package app.ui.listeners

import android.view.View
import com.soltanex.android.application.activity.BaseWebActivity

class ForwardClickListener(private val activity: BaseWebActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.showProgressBar()
        activity.webView?.goForward()
    }
}
