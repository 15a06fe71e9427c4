/*
 * Handles a tap on a recipient switch by reading its new checked state, then registering or
 * removing this device as an alert recipient for the view model's location. The adapter's spinner
 * is shown before the request. A RecipientUpdateCallback built with the adapter, view model,
 * location, holder and new state receives the outcome.
 */
package app.weather.alertsettings.ui

import android.view.View
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView

import com.soltanex.android.convergence.application.AppDevice
import com.soltanex.android.convergence.authentication.DTNUserManager
import com.soltanex.android.convergence.graphql.addRecipientForLocation
import com.soltanex.android.convergence.graphql.removeRecipient
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingsCategoryAdapter
import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingsViewModel
import unnamed.RecipientUpdateCallback

class AlertRecipientToggleListener(
    val viewModel: AlertSettingsViewModel?,
    val adapter: AlertSettingsCategoryAdapter,
    val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The cast throws if this listener is set on a view that is not a Switch.
        val deviceIsRecipient: Boolean = (view as Switch).isChecked
        // With no view model or no location id, no request is sent and the spinner stays as it
        // was.
        viewModel?.locationId?.let { locationId ->
            adapter.loadingProgress.visibility = View.VISIBLE
            if (deviceIsRecipient) {
                DTNUserManager.addRecipientForLocation(
                    appId = AppDevice.appId,
                    locationId = locationId,
                    deviceId = AppDevice.deviceId,
                    completion = RecipientUpdateCallback(0, adapter, viewModel, locationId, holder, deviceIsRecipient)
                )
            } else {
                DTNUserManager.removeRecipient(
                    locationId = locationId,
                    deviceId = AppDevice.deviceId,
                    completion = RecipientUpdateCallback(1, adapter, viewModel, locationId, holder, deviceIsRecipient)
                )
            }
        }
    }
}
