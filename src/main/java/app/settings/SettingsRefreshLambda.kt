/*
 * Callback that hands the settings refresh to performOnMainThread as a SettingsRefreshRunnable,
 * rather than touching views itself.
 */
package app.settings

import com.soltanex.android.convergence.settings.SettingsFragment
import com.soltanex.android.utils.extensions.performOnMainThread

internal class SettingsRefreshLambda(
    private val fragment: SettingsFragment
) : () -> Unit {
    override fun invoke() {
        performOnMainThread(SettingsRefreshRunnable(fragment))
    }
}
