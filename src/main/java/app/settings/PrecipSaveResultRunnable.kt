/*
 * Applies a save Result to the PrecipSettingsFragment screen, and hides its loading progress
 * before branching.
 */
package app.settings

import android.view.View
import androidx.navigation.fragment.findNavController
import com.soltanex.android.convergence.settings.PrecipSettingsFragment
import com.google.android.material.snackbar.Snackbar

internal class PrecipSaveResultRunnable(
    private val fragment: PrecipSettingsFragment,
    private val result: Result<Any?>
) : Runnable {
    override fun run(): Unit = with(fragment.binding) {
        loadingProgress.visibility = View.GONE

        // On success, the first options menu item is disabled, which a null menu skips, and the
        // screen is popped. On failure, a long snackbar appears whose retry calls apply again
        // through PrecipApplyClick.
        if (result.isSuccess) {
            fragment.optionsMenu?.getItem(0)?.isEnabled = false
            fragment.findNavController().popBackStack()

        } else if (result.isFailure) {
            Snackbar.make(root, "Error: Failed to save", Snackbar.LENGTH_LONG)
                .setAction("Try Again", PrecipApplyClick(fragment))
                .show()
        }
    }
}
