/*
 * Handles a click by collecting log output for the "AndroidRuntime" tag through DebugHelper, then
 * passes the result to the support fragment's sendLog.
 */
package app.settings

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.soltanex.android.convergence.settings.SupportFragment
import com.soltanex.android.utils.DebugHelper

internal class CollectLogClick(
    private val activity: FragmentActivity,
    private val fragment: SupportFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        DebugHelper.collectLog(activity, "AndroidRuntime") { logDiag ->
            fragment.sendLog(logDiag)
        }
    }
}
