/*
 * Wraps a view model factory in a no-argument function that returns that same factory instance.
 */
package app.weather.alertsettings.ui

import com.soltanex.android.convergence.weather.locationdetail.alertsettings.AlertSettingsViewModelFactory

class AlertSettingsViewModelFactoryProvider(
    val factory: AlertSettingsViewModelFactory
) : () -> Any {
    override fun invoke(): Any = factory
}
