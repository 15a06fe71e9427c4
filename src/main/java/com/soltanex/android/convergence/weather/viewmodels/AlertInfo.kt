/*
 * A parcelable bundle of one alert's bulletin title, description and optional text and colour,
 * with its location, map bounds and layer names, so it can be passed between Android components.
 */
package com.soltanex.android.convergence.weather.viewmodels

import android.os.Parcelable

import com.soltanex.android.core.extras.LatLngBounds

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AlertInfo(val bulletinTitle: String,
                     val bulletinDescription: String,
                     val bulletinText: String? = null,
                     val bulletinColor: Int? = null,
                     val locationInfo: LocationInfo?,
                     val latLngBounds: LatLngBounds,
                     val mapLayers: List<String>? = null): Parcelable
