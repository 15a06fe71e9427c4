/*
 * A Runnable that, when run, calls updateTabMode on the given tab activity.
 */
package app.ui.listeners

import com.soltanex.android.application.activity.BaseTabActivity

class TabActivityRunnable(private val activity: BaseTabActivity) : Runnable {
    override fun run() {
        activity.updateTabMode()
    }
}
