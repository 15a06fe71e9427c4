/*
 * Steps the web view back a page with the progress bar shown; with no earlier page or no web view,
 * it runs the activity's back handling instead.
 */
package app.ui.listeners

import android.view.View
import com.soltanex.android.application.activity.BaseWebActivity

class BackClickListener(private val activity: BaseWebActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        if (activity.webView?.canGoBack() == true) {
            activity.showProgressBar()
            activity.webView?.goBack()
        } else {
            activity.onBackPressed()
        }
    }
}
