/*
 * Shows the progress bar, then asks the web view to reload its current page.
 */
package app.ui.listeners

import android.view.View
import com.soltanex.android.application.activity.BaseWebActivity

class ReloadClickListener(private val activity: BaseWebActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.showProgressBar()
        activity.webView!!.reload()
    }
}
