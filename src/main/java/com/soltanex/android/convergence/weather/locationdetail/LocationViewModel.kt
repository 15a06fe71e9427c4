/*
 * Wraps a saved map location in an Android lifecycle ViewModel.
 */
package com.soltanex.android.convergence.weather.locationdetail

import androidx.lifecycle.ViewModel
import com.soltanex.android.convergence.maps.MapSavedLocation

class LocationViewModel(val location: MapSavedLocation) : ViewModel()
