/*
 * Configures PrecipSettingsFragment with the precipRuleset read from DTNUserManager when run is
 * called, not when the runnable is built.
 */
package app.settings

import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.settings.PrecipSettingsFragment

internal class PrecipConfigureRunnable(
    private val fragment: PrecipSettingsFragment
) : Runnable {
    override fun run() {
        fragment.configure(DTNUserManager.precipRuleset)
    }
}
