/*
 * A parcelable value that carries a location's id, name and coordinate between Android components.
 */
package com.soltanex.android.convergence.weather.viewmodels

import android.os.Parcelable
import com.soltanex.android.core.extras.LatLng
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LocationInfo(val id: String, val name: String, val geoCoord: LatLng): Parcelable
