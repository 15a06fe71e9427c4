/*
 * A dialog button handler that passes the web view's current URL to the clipboard service's
 * addText. Nothing happens when the URL is null or empty, or when no clipboard service is
 * returned.
 */
package app.ui.listeners

import android.content.DialogInterface
import android.view.View
import com.soltanex.android.application.activity.BaseWebActivity
import com.soltanex.android.utils.extensions.addText
import com.soltanex.android.utils.extensions.clipboardService

class CopyLinkClickListener(private val activity: BaseWebActivity, private val view: View) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        val url = activity.webView?.url
        if (!url.isNullOrEmpty()) {
            view.context.clipboardService()?.addText("Web URL", url)
        }
    }
}
