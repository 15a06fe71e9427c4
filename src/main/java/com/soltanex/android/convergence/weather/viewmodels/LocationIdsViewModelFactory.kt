/*
 * Creates a LocationIdsViewModel with the given page size whatever modelClass is requested,
 * casting it unchecked to the requested type.
 */
package com.soltanex.android.convergence.weather.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LocationIdsViewModelFactory(private val pageSize: Int) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <M : ViewModel> create(modelClass: Class<M>): M {
        return LocationIdsViewModel(pageSize) as M
    }
}
