package com.soltanex.android.convergence.weather.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LocationDetailViewModelFactory(private val locationInfo: LocationInfo) : ViewModelProvider.Factory {

    /**
     * Always builds a LocationDetailViewModel for the location, whatever modelClass is asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <M : ViewModel> create(modelClass: Class<M>): M {
        return LocationDetailViewModel(locationInfo) as M
    }
}
