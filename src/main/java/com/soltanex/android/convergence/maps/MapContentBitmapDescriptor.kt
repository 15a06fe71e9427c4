/*
 * Carries a Google Maps BitmapDescriptor together with a size figure in kilobytes, a timestamp and
 * an opacity.
 */
package com.soltanex.android.convergence.maps

import com.soltanex.android.core.dates.Date
import com.google.android.gms.maps.model.BitmapDescriptor

data class MapContentBitmapDescriptor(val bitmapDescriptor: BitmapDescriptor,
                                      val bitmapSizeKB: Int,
                                      val timestamp: Date,
                                      val opacity: Float)
