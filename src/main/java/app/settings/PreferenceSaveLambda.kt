/*
 * Save callback that receives a Result and hands it to performOnMainThread as a
 * PreferenceSaveResultRunnable. It carries the fragment, holder, item and preference along, so the
 * runnable can update the UI and build a retry.
 */
package app.settings

import com.soltanex.android.convergence.fragment.Preference
import com.soltanex.android.convergence.settings.PreferenceItem
import com.soltanex.android.convergence.settings.SettingsFragment
import com.soltanex.android.convergence.settings.SettingsPrefViewHolder
import com.soltanex.android.utils.extensions.performOnMainThread

internal class PreferenceSaveLambda(
    private val fragment: SettingsFragment,
    private val holder: SettingsPrefViewHolder,
    private val item: PreferenceItem,
    private val preference: Preference
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        performOnMainThread(PreferenceSaveResultRunnable(fragment, result, holder, item, preference))
    }
}
