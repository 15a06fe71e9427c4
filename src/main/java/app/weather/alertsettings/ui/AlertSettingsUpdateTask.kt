/*
 * Applies an enable-alert mutation result on the UI and always hides the fragment's spinner first.
 * On success, each returned setting is paired with the index of the category's setting that has
 * the same id, reported to the view model, and then the screen pops back. On failure, an error
 * dialog shows the exception's message.
 */
package app.weather.alertsettings.ui

import android.view.View
import androidx.navigation.fragment.findNavController

import com.soltanex.android.convergence.EnableAlertMutation
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingsAdapter
import com.soltanex.android.utils.InterfaceHelper
import com.soltanex.android.utils.extensions.localize

class AlertSettingsUpdateTask(
    val adapter: AlertSettingsAdapter,
    val result: Result<EnableAlertMutation.Data?>
) : Runnable {
    override fun run() {
        adapter.fragment.binding.loadingProgress.visibility = View.GONE
        if (result.isSuccess) {
            result.getOrNull()?.updateAlertSettings?.mapNotNull {
                it?.fragments?.alertSettingDetail
            }?.let { settings ->
                adapter.alertCategory.settings.let { originalSettings ->
                    settings.map {
                        // indexOfFirst gives -1 when no existing setting has the returned id, and
                        // set(-1, …) then throws.
                        it to (originalSettings.indexOfFirst { setting -> setting.id == it.id })
                    }
                }.let { updates ->
                    adapter.alertCategory.settings.toMutableList().apply {
                        updates.forEach { setting ->
                            set(setting.second, setting.first)
                            adapter.viewModel.didUpdate(setting.first)
                        }
                    }
                }
                // The pop runs only when the payload and its updateAlertSettings list are
                // non-null; otherwise the screen stays open.
                adapter.fragment.findNavController().popBackStack()
            }
        } else {
            InterfaceHelper.displayDialogWithOK(
                adapter.fragment.context,
                "Error".localize(),
                result.exceptionOrNull()?.localizedMessage
            )
        }
    }
}
