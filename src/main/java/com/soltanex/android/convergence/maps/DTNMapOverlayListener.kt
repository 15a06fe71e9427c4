/*
 * Declares one callback that receives the Date of an overlay frame.
 */
package com.soltanex.android.convergence.maps

import com.soltanex.android.core.dates.Date

interface DTNMapOverlayListener {
    fun onOverlayDateChanged(frameDate: Date)
}
