/*
 * Groups three optional lightning range rings with one time period; any ring may be null.
 */
package com.soltanex.android.convergence.maps

data class LightningRuleset(val warningRange: LightningRangeRing?,
                            val advisoryRange: LightningRangeRing?,
                            val cautionRange: LightningRangeRing?,
                            val timePeriod: LightningTimePeriod)
