/*
 * Reports the outcome of one preference save. It hides the settings fragment's progress bar, then
 * shows a snackbar on the preference row's view that either confirms the save or offers a retry.
 */
package app.settings

import android.view.View
import com.soltanex.android.convergence.fragment.Preference
import com.soltanex.android.convergence.settings.PreferenceItem
import com.soltanex.android.convergence.settings.SettingsFragment
import com.soltanex.android.convergence.settings.SettingsPrefViewHolder
import com.google.android.material.snackbar.Snackbar

internal class PreferenceSaveResultRunnable(
    private val fragment: SettingsFragment,
    private val result: Result<Any?>,
    private val holder: SettingsPrefViewHolder,
    private val item: PreferenceItem,
    private val preference: Preference
) : Runnable {
    override fun run() {
        fragment.progressBar.visibility = View.GONE

        // The progress bar is hidden before this try, so it stays hidden even when the snackbar
        // cannot be shown and the exception is swallowed.
        try {
            if (result.isSuccess) {
                Snackbar.make(holder.itemView, "Setting saved!", Snackbar.LENGTH_SHORT).show()

            } else if (result.isFailure) {
                // The retry builds a PreferenceUpdateClick from the same item, preference and
                // holder, so pressing it repeats the same update.
                Snackbar.make(holder.itemView, "Error: Failed to save", Snackbar.LENGTH_LONG)
                    .setAction("Try Again", PreferenceUpdateClick(item, preference, holder))
                    .show()
            }

        } catch (ignored: IllegalArgumentException) {
            // Snackbar.make throws when the view has no suitable parent
        }
    }
}
