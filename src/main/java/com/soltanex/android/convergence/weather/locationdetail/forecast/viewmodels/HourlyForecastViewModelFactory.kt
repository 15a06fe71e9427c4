/*
 * Supplies the location id and selected date that HourlyForecastViewModel needs in its
 * constructor. Every requested class gets that view model, cast without a check.
 */
package com.soltanex.android.convergence.weather.locationdetail.forecast.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.soltanex.android.core.dates.Date

class HourlyForecastViewModelFactory(private val locationId: String, private val selectedDate: Date) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return HourlyForecastViewModel(locationId, selectedDate) as T
    }
}
