/*
 * Pairs a lightning time value with its units string, without any conversion.
 */
package com.soltanex.android.convergence.maps

data class LightningTimePeriod(val value: Int,
                               val units: String)
