/*
 * Holds a lightning time period as an integer amount and string units.
 */
package com.soltanex.android.convergence

data class LightningTimePeriod(
    val value: Int,
    val units: String
)
