/*
 * Stops any page load in progress in the activity's web view; nothing happens without one.
 */
package app.ui.listeners

import android.view.View
import com.soltanex.android.application.activity.BaseWebActivity

class StopLoadingClickListener(private val activity: BaseWebActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.webView?.stopLoading()
    }
}
