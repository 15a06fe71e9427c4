/*
 * Opens a dialog showing the web view's current URL: its positive button copies the URL and its
 * negative button opens it in another app. Both handlers reread the URL when pressed.
 */
package app.ui.listeners

import android.app.AlertDialog
import android.view.View
import com.soltanex.android.application.activity.BaseWebActivity

class LinkMenuClickListener(private val activity: BaseWebActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val message = activity.webView?.url
        AlertDialog.Builder(activity).run {
            setMessage(message)
            setPositiveButton("Copy Link", CopyLinkClickListener(activity, view))
            setNegativeButton("Open in browser", OpenInBrowserClickListener(activity))
            show()
        }
    }
}
