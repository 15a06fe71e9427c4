/*
 * Holds a loaded map bitmap with its timestamp and opacity.
 */
package com.soltanex.android.convergence.maps

import android.graphics.Bitmap
import com.soltanex.android.core.dates.Date

data class MapResponse(val bitmap: Bitmap, val timestamp: Date, val opacity: Float)
