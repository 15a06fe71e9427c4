/*
 * Groups warning, caution and advisory range rings with one lightning time period.
 */
package com.soltanex.android.convergence

data class LightningRuleset(
    val warningRange: LightningRangeRing,
    val cautionRange: LightningRangeRing,
    val advisoryRange: LightningRangeRing,
    val timePeriod: LightningTimePeriod
)
