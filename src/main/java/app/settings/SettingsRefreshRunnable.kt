/*
 * Hides the loading indicator and calls build before notifying the section adapter, if present, so
 * the list redraws from the rebuilt data.
 */
package app.settings

import android.view.View
import com.soltanex.android.convergence.settings.SettingsFragment

internal class SettingsRefreshRunnable(
    private val fragment: SettingsFragment
) : Runnable {
    override fun run() {
        fragment.binding.loadingProgress.visibility = View.GONE
        fragment.build()
        fragment.sectionAdapter?.notifyDataSetChanged()
    }
}
