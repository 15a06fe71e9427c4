package com.soltanex.android.convergence.weather.locationdetail.alertsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AlertSettingsViewModelFactory(private val locationId: String) : ViewModelProvider.Factory {

    /**
     * Always builds an AlertSettingsViewModel for the location, whatever modelClass is asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AlertSettingsViewModel(locationId) as T
    }
}
