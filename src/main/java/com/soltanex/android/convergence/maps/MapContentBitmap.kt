/*
 * Bundles a map content bitmap with its timestamp and an opacity value.
 */
package com.soltanex.android.convergence.maps

import android.graphics.Bitmap
import com.soltanex.android.core.dates.Date

data class MapContentBitmap(val bitmap: Bitmap,
                            val timestamp: Date,
                            val opacity: Float)
