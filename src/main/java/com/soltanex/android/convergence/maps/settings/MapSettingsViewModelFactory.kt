/*
 * Builds MapSettingsViewModel with the given map layers, whatever class is requested, so it must
 * only be used for that view model.
 */
package com.soltanex.android.convergence.maps.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.soltanex.android.convergence.maps.MapLayer

class MapSettingsViewModelFactory(private val mapLayers: Set<MapLayer>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <M : ViewModel> create(modelClass: Class<M>): M {
        return MapSettingsViewModel(mapLayers) as M
    }
}
