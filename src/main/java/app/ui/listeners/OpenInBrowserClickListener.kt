/*
 * A dialog button handler that sends the web view's current URL to another app through an
 * ACTION_VIEW intent. The URL is read when the button is pressed, and a null or empty URL starts
 * nothing.
 */
package app.ui.listeners

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.soltanex.android.application.activity.BaseWebActivity

class OpenInBrowserClickListener(private val activity: BaseWebActivity) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        val url = activity.webView?.url
        if (!url.isNullOrEmpty()) {
            val openBrowserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivity(openBrowserIntent)
        }
    }
}
