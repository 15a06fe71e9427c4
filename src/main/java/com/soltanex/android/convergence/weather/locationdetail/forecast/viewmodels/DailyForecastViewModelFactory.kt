package com.soltanex.android.convergence.weather.locationdetail.forecast.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DailyForecastViewModelFactory(private val locationId: String) :
    ViewModelProvider.Factory {
    /**
     * Always returns a DailyForecastViewModel, whatever modelClass is asked for, so the cast goes
     * unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return DailyForecastViewModel(locationId) as T
    }
}
