package com.soltanex.android.convergence.weather.locationdetail.weathervariabledetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class WeatherVariableDetailViewModelFactory(private val locationId: String) :
    ViewModelProvider.Factory {
    /**
     * Always returns a WeatherVariableDetailViewModel, whatever modelClass is asked for, so the
     * cast goes unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return WeatherVariableDetailViewModel(locationId) as T
    }
}
